package checks

/** Precondition failures raised by the app's own checks. */
object Checks {
    /** Throws IllegalStateException with [message]. */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** Throws IllegalArgumentException with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
