package app.maps.util

import android.util.Base64

/** Turns a stored photo into something the image loader can show. */
object IconCache {
    /**
     * A web address is handed on as it is; any other non-blank text is a Base64-encoded image and comes back as its
     * bytes. Blank or malformed text gives null (no photo).
     */
    @JvmStatic
    fun decodePhoto(photo: String?): Any? {
        if (photo.isNullOrBlank()) return null
        if (photo.startsWith("http://") || photo.startsWith("https://") || photo.startsWith("content://")) return photo
        return try {
            Base64.decode(photo.substringAfter("base64,"), Base64.DEFAULT)
        } catch (_: IllegalArgumentException) {
            null
        }
    }
}
