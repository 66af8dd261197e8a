// Stand-in for a lost-name class into which R8 outlined short library calls; C = material-icons'
// Icons.AutoMirrored.Filled.ArrowBack (as the f2.f_2 holder the decompiled icon calls take).
package ia

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

object s_2 {
    @JvmStatic
    fun C(): f2.f_2 = f2.f_2.of(Icons.AutoMirrored.Filled.ArrowBack)
}
