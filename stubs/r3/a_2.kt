// Stand-in for Compose ui-util's InlineClassHelper under its lost name: c = throwUnsupportedOperationException.
package r3

object a_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw UnsupportedOperationException(message)
}
