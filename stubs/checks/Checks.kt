package checks

/** Stand-in for Compose's precondition throws (throwIllegalStateException, throwIllegalArgumentException): the messages of Compose's own checks (bring-into-view, weight). */
object Checks {
    /** Throws IllegalStateException with [message]. */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** Throws IllegalArgumentException with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
