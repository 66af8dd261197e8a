// Stand-in for navigation's NavOptionsBuilder under its lost name (the real one is final): the fields the
// decompiled builders set; build() makes the real NavOptions.
package j9

import androidx.navigation.NavOptions
import androidx.navigation.navOptions

class j0_2 {
    // launchSingleTop
    @JvmField var b: Boolean = false
    // restoreState
    @JvmField var c: Boolean = false
    // popUpTo destination id (-1: none)
    @JvmField var d: Int = -1
    // popUpTo { saveState }
    @JvmField var f: Boolean = false

    fun build(): NavOptions = navOptions {
        launchSingleTop = b
        restoreState = c
        if (d != -1) popUpTo(d) { saveState = f }
    }
}
