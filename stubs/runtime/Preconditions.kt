// Stand-in for Compose runtime's throwIllegalStateException under an invented readable name: throws.
package runtime

object Preconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
