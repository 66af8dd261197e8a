// Stand-in for material-icons' merged icon getters (Icons.*.X) under their lost name f_2, handing out the real
// material-icons-extended vectors as lost-name ImageVectors; the fields are the icon caches the first commit's own
// icon builders fill. c = Rect(offset, size) from packed floats.
package u0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.ui.geometry.Rect
import x0.vectorOut

object f_2 {
    @JvmField var c: f2.f_2? = null
    @JvmField var d: f2.f_2? = null

    private val image by lazy { vectorOut(Icons.Filled.Image) }

    // "Image".
    @JvmStatic fun h(): f2.f_2 = image

    // Offset and Size pack two floats (high and low 32 bits).
    @JvmStatic
    fun c(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset ushr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size ushr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
