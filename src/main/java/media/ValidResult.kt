/*
 * A single shared instance stands for every image that passes.
 */
package media

/** Accepted. */
object ValidResult : ValidationResult {
    override fun toString(): String = "Valid"
}
