package app.ui2

import app.user.AppViewModel
import app.user.RawEntry

/**
 * Click actions of the water card's rows (ScreenLambda kind 4); [kind] 0 removes the row's entry [second] through
 * the view model [first].
 */
class RouteActionContinuation(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (first as AppViewModel).removeEntry(second as RawEntry)
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
