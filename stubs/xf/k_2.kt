// Stand-in for maps-compose's circle node factory under its lost name: builds a circle node (xf.m_2) of the plain
// map model from the circle's arguments.
package xf

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

class k_2(
    private val applier: w_2?,
    private val onClick: xi.c_2?,
    private val center: LatLng,
    private val fillColor: Long,
    private val radius: Double,
    private val strokeColor: Long,
    private val strokeWidth: Float,
    private val zIndex: Float,
) : Function0<m_2> {
    override fun invoke(): m_2 = m_2(
        m_2.Circle(
            CircleOptions()
                .center(center)
                .fillColor(argb(fillColor))
                .radius(radius)
                .strokeColor(argb(strokeColor))
                .strokeWidth(strokeWidth)
                .zIndex(zIndex),
        ),
        onClick,
    )

    companion object {
        /** A packed Compose colour as the ARGB int the map model takes. */
        @JvmStatic
        fun argb(packed: Long): Int = Color(packed.toULong()).toArgb()
    }
}
