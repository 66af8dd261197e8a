/*
 * A failed validation carrying a user-facing reason, printed as Invalid(reason=...).
 */
package media

data class InvalidResult(val reason: String) : ValidationResult {
    override fun toString(): String = "Invalid(reason=$reason)"
}
