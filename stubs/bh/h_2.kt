// Stand-in for a lost-name content lambda of the app's feedback screen (kind picks the body): 16 is its top bar
// (the first commit's feedback title, and its back icon calling [action]), 17 the new-feedback dialog's cancel
// button (calls [action]).
package bh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import app.ui2.ThemeKeys
import x0.compose
import x0.rowSlot
import x0.slotOrEmpty

class h_2(@JvmField val action: () -> Unit, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose {
            when (kind) {
                16 -> TopAppBar(
                    title = slotOrEmpty(ThemeKeys.titleStyle),
                    navigationIcon = { IconButton(onClick = action) { slotOrEmpty(ThemeKeys.bodyStyle)() } },
                )
                else -> TextButton(onClick = action, content = rowSlot(ThemeKeys.accentColor))
            }
        }
        return Unit
    }
}
