package app.actions

/**
 * A remembered click that writes one fixed value to [state], chosen by [kind]: 7 writes false (the map sheet's
 * close button), 25 writes true (the button that opens it).
 */
class StateClickAction(
    private val state: c1.h1_2<Any?>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            7 -> state.value = false
            25 -> state.value = true
            else -> throw IllegalArgumentException("No click action of kind $kind")
        }
    }
}
