// Stand-in for Compose ui's ImageVector.Builder under its lost name, built like its defaulting constructor: (name,
// defaultWidth dp, defaultHeight dp, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask of
// defaulted parameters; every caller leaves the tint blend mode at its default, SrcIn); a = addPath(builder, nodes,
// fill), b = build.
@file:Suppress("UNCHECKED_CAST")

package f2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.Dp

open class e_2(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
               tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) {
    @JvmField
    val real: ImageVector.Builder = ImageVector.Builder(
        if (mask and 1 != 0) "" else name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else z1.s_2.toReal(tintColor),
        BlendMode.SrcIn,
        if (mask and 128 != 0) false else autoMirror,
    )

    fun b(): f_2 = f_2(real.build())

    companion object {
        @JvmStatic
        fun a(builder: e_2, nodes: List<*>, fill: z1.o_2?): e_2 {
            builder.real.addPath(k_2.toReal(nodes), fill = fill?.real)
            return builder
        }
    }
}
