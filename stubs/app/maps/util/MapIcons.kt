// Stand-in for material-icons' Icons.Filled.Flag under a readable look-alike holder (the reports' icon).
package app.maps.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag

object MapIcons {
    @JvmStatic fun reportsIcon(): f2.f_2 = f2.f_2.of(Icons.Filled.Flag)
}
