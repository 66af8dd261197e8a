// Stand-in for material3's MenuKt under its lost name: b = DropdownMenuItem(text, onClick, modifier, leadingIcon,
// enabled, colors, contentPadding) with the compiled composer / changed / default-mask tail; hands on to the real
// DropdownMenuItem.
package x0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.ui.Modifier

object p_2 {
    // Mask bits: 2 modifier, 3 leadingIcon, 5 enabled, 6 colors, 7 contentPadding.
    @JvmStatic
    fun b(
        text: Any?, onClick: Any?, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, colors: Any?,
        contentPadding: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val textSlot = slotOrEmpty(text)
        val click = onClick(onClick)
        val m = mod(if (d.isDefault(2)) null else modifier)
        val leading = if (d.isDefault(3)) null else slot(leadingIcon)
        val on = if (d.isDefault(5)) true else enabled
        val padding = if (d.isDefault(7) || contentPadding == null) MenuDefaults.DropdownMenuItemContentPadding else padding(contentPadding)!!
        composer.compose {
            DropdownMenuItem(
                textSlot, click, m, leading, null, on,
                if (d.isDefault(6) || colors == null) MenuDefaults.itemColors() else colors as MenuItemColors,
                padding
            )
        }
    }
}
