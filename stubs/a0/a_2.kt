// Stand-in for Compose foundation-layout's InlineClassHelper under its lost name: a(message) =
// throwIllegalArgumentException(message).
package a0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
