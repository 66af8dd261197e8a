// Stand-in for a lost-name class into which R8 outlined short library calls; A = material-icons' Icons.Filled.Add
// (as the f2.f_2 holder the decompiled icon calls take).
package ha

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

object h0_2 {
    @JvmStatic
    fun A(): f2.f_2 = f2.f_2.of(Icons.Filled.Add)
}
