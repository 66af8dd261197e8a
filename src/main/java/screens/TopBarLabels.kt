package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.ui3.show

/** The top bar's labelled contents. */
object TopBarLabels {
    /** The confirming action's content (an icon button): a check mark labelled "Done". */
    @JvmField
    val textButtonContent: m1.g_2 = m1.g_2(DoneIcon, false, -402117350)

    private object DoneIcon : xi.e_2 {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            (composer as Composer).show { Icon(Icons.Filled.Check, contentDescription = "Done") }
            return ki.q_2.a
        }
    }
}
