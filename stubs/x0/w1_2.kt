// Stand-in for material3's default content padding values under their lost name: a = the padding around a footer.
package x0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object w1_2 {
    @JvmField
    val a: PaddingValues = PaddingValues(16.dp)
}
