// Stand-in for a lost composable-lambda singleton under an invented readable name: the app bar's navigation icon
// content, the real auto-mirrored back arrow (material-icons-extended) in a real material3 Icon.
package toolbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import x0.compose

object ToolbarIcons {
    @JvmField
    val navigationIcon: m1.g_2 = m1.g_2({ composer: Any?, changed: Any? ->
        val c = composer as Composer
        if (((changed as Int) and 3) == 2 && c.skipping) c.skipToGroupEnd()
        else c.compose { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        Unit
    }, false, 1_730_405_101)
}
