package app.audio

/** Rejected — [reason] is a human-readable explanation for the UI. */
data class InvalidResult(val reason: String) : ValidationResult {
    /**
     * Replaces the data-class default so logs show Invalid(reason=...) instead.
     */
    override fun toString(): String = "Invalid(reason=$reason)"
}
