// Stand-in for a lost-name content lambda of the app's feedback screen: kind 9 is its floating button, which
// opens the new-feedback dialog ([state] true) and shows the first commit's new-feedback icon (ThemeKeys).
package mh

import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composer
import app.ui2.ThemeKeys
import x0.compose
import x0.slotOrEmpty

class i(@JvmField val state: c1.h1_2<Any?>, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose {
            FloatingActionButton(onClick = { state.value = true }) { slotOrEmpty(ThemeKeys.captionStyle)() }
        }
        return Unit
    }
}
