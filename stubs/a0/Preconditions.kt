// Stand-in for Compose foundation-layout's InlineClassHelper under a readable look-alike name:
// throwIllegalArgument(message) = throwIllegalArgumentException(message).
package a0

object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = a_2.a(message)
}
