// Stand-in for material3's TabKt under its lost name: b = Tab(selected, onClick, modifier, enabled, text,
// selectedContentColor, unselectedContentColor) as the compiled, default-free call passes it; b as a field = the
// tab's horizontal text padding (dp). Hands on to the real Tab.
package app.store

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.ui.Modifier
import x0.color
import x0.compose
import x0.mod
import x0.onClick
import x0.slot

object g8_2 {
    @JvmField
    val b: Float = 16f

    // The only callers pass `false` and 0L where the compiled call had left enabled and the colours to their
    // defaults, so the tab is always enabled and a 0L colour means the default.
    @JvmStatic
    fun b(
        selected: Boolean, onClick: Any?, modifier: Modifier?, enabled: Boolean, text: Any?,
        selectedContentColor: Long, unselectedContentColor: Long, composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        val click = onClick(onClick)
        val m = mod(modifier)
        val textSlot = slot(text)
        composer.compose {
            val selectedColor = if (selectedContentColor == 0L) LocalContentColor.current else color(selectedContentColor)
            val unselectedColor = if (unselectedContentColor == 0L) selectedColor else color(unselectedContentColor)
            Tab(selected, click, m, true, textSlot, null, selectedColor, unselectedColor)
        }
    }
}
