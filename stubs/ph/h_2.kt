// Stand-in for the restart lambda of the app's reward overlay (SharedHelpers.RewardOverlay) under its lost name.
package ph

import androidx.compose.runtime.Composer
import app.result.SharedHelpers

class h_2(@JvmField val amount: Int, @JvmField val onDismiss: () -> Unit, @JvmField val changed: Int, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        SharedHelpers.RewardOverlay(amount, onDismiss, c1.m0_2.of(composer as Composer), c1.u_2.M(changed or 1))
        return Unit
    }
}
