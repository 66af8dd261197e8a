package app.maps.util

/** Helpers the screens share about the signed-in user's access (users/{uid}/meta/access). */
object ComposeUtilsKt {
    /** Whether the access document grants access: its "granted" field is true. */
    @JvmStatic
    fun hasAccess(accessInfo: Map<String, Any?>): Boolean = accessInfo["granted"] == true
}
