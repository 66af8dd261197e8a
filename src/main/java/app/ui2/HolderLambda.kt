package app.ui2

/**
 * A form's confirm click ([kind] 1, ScreenSectionLambda kind 4): hands [onConfirm] the trimmed name, the amount as
 * a number (0 when it is not one) and the third field's value.
 */
class HolderLambda(
    val onConfirm: xi.f_2,
    val name: c1.h1_2<Any?>,
    val amount: c1.h1_2<Any?>,
    val extra: c1.h1_2<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onConfirm.invoke((name.value as String).trim(), (amount.value as String).toIntOrNull() ?: 0, extra.value)
    }
}
