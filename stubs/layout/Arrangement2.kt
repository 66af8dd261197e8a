// Stand-in for foundation-layout's Arrangement.Vertical under a readable look-alike name.
package layout

import androidx.compose.foundation.layout.Arrangement

class Arrangement2(real: Arrangement.Vertical) : Arrangement.Vertical by real
