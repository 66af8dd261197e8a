/*
 * Holds a spend attempt: success, failure reason, resulting balance and coins charged.
 */
package app.economy

data class SpendOutcome(
    val ok: Boolean,
    val reason: String?,
    val newBalance: Long = 0L,
    val charged: Long = 0L,
)
