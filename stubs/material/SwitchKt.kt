// Stand-in for material3's SwitchKt under a readable look-alike name: toggle = Switch (app.store.a8_2.a).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SwitchKt {
    @JvmStatic
    fun toggle(
        checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?,
        composer: Composer, changed: Int
    ) = app.store.a8_2.a(checked, onCheckedChange, modifier, enabled, colors, composer, changed)
}
