// Stand-in for a lost-name content lambda of the app's reward overlay (kind 0, the card's content): the coins
// earned ([amount], drawn by the first commit's RewardsContent) (a tap anywhere on the overlay closes it).
package qh

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.challenge.RewardsContent
import x0.compose
import x0.slotOrEmpty

class a0_2(@JvmField val onDismiss: () -> Unit, @JvmField val amount: Int, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose {
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                val coins = remember(amount) { c1.h1_2.of(mutableStateOf<Any?>(amount)) }
                slotOrEmpty(RewardsContent(coins, 1))()
            }
        }
        return Unit
    }
}
