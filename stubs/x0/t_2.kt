// Stand-in for material3's AppBarKt under its lost name: b = TopAppBar(title, modifier, navigationIcon, actions,
// expandedHeight, windowInsets, colors) with the compiled composer / changed / default-mask tail; hands on to the
// real TopAppBar.
package x0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
object t_2 {
    // Mask bits: 1 modifier, 2 navigationIcon, 3 actions, 4 expandedHeight, 5 windowInsets, 6 colors.
    @JvmStatic
    fun b(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: Any?, colors: j9_2?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val titleSlot = slotOrEmpty(title)
        val m = mod(if (d.isDefault(1)) null else modifier)
        val navigation = if (d.isDefault(2)) null else slot(navigationIcon)
        val actionRow = if (d.isDefault(3) || actions == null) null else rowSlot(actions)
        val insets = if (d.isDefault(5)) null else windowInsets as WindowInsets?
        composer.compose {
            TopAppBar(
                titleSlot, m, navigation ?: {}, actionRow ?: {},
                expandedHeight = if (d.isDefault(4)) TopAppBarDefaults.TopAppBarExpandedHeight else dp(expandedHeight),
                windowInsets = insets ?: TopAppBarDefaults.windowInsets,
                colors = if (d.isDefault(6) || colors == null) TopAppBarDefaults.topAppBarColors() else colors.real
            )
        }
    }
}
