// Stand-in for Compose foundation's InlineClassHelper under its lost name: a = throwIllegalArgumentException,
// c = throwIllegalStateException.
package y

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
