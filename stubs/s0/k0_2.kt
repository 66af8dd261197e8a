// Stand-in for foundation's selection magnifier statics under their lost name: b = Offset's vector converter, c = the
// magnifier's displacement threshold (a packed Offset).
package s0

import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

object k0_2 {
    @JvmField
    val b: Any = Offset.VectorConverter

    @JvmField
    val c: Long = y1.b_2.pack(Offset(0.01f, 0.01f))
}
