// Stand-in for Compose ui-unit's InlineClassHelperKt under its lost name: a = throwIllegalArgumentException.
package p3

object i {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
