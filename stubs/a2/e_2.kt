// Stand-in for Compose ui-graphics' ColorSpaces under its lost name: e = Srgb.
package a2

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

object e_2 {
    @JvmField
    val e: ColorSpace = ColorSpaces.Srgb
}
