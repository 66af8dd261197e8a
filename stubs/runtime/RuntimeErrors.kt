// Stand-in for Compose runtime's composeRuntimeError under an invented readable name: throws.
package runtime

object RuntimeErrors {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}
