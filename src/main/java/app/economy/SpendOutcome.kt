package app.economy

data class SpendOutcome(
    val ok: Boolean,
    val reason: String?,
    val newBalance: Long,
    val charged: Long,
)
