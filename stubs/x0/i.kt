// Stand-in for a merged composable-lambda class of material3 under its lost name: kind 3 is a dialog's button row
// (the dismiss button, when given, then the confirm button, end-aligned).
package x0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.dp

class i(@JvmField val confirm: Any?, @JvmField val dismiss: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val confirmSlot = slot(confirm)
        val dismissSlot = slot(dismiss)
        (composer as c1.m0_2).compose {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
                dismissSlot?.invoke()
                confirmSlot?.invoke()
            }
        }
        return Unit
    }
}
