package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.ui3.show

/** The top bar's icon contents. */
object TopBarIcons {
    /** The action button's content (a button row): the refresh icon. */
    @JvmField
    val actionButtonContent: m1.g_2 = m1.g_2(ActionIcon, false, 1210394842)

    private object ActionIcon : xi.f_2 {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            (composer as Composer).show { Icon(Icons.Filled.Refresh, contentDescription = "Refresh") }
            return ki.q_2.a
        }
    }
}
