// Stand-in for Compose foundation's overscroll constants under their lost name: a and b = the largest elevation
// the stretch clip leaves room for (MaxSupportedElevation, 30 dp) horizontally and vertically.
package y0

import androidx.compose.ui.unit.dp

object b_2 {
    val a = 30.dp
    val b = 30.dp
}
