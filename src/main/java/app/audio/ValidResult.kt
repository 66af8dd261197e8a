/*
 * The accepted outcome of an audio upload check, printed as Valid.
 */
package app.audio

/** Accepted. */
object ValidResult : ValidationResult {
    override fun toString(): String = "Valid"
}
