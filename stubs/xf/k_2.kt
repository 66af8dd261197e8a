// Stand-in for maps-compose's circle node factory under its lost name: builds a plain circle node of the map model,
// whose properties live in the real CircleOptions of play-services-maps (no renderer draws it).
package xf

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

class k_2(
    private val applier: w_2?,
    private val onClick: Function1<*, *>?,
    private val center: LatLng,
    private val fillColor: Long,
    private val radius: Double,
    private val strokeColor: Long,
    private val strokeWidth: Float,
    private val zIndex: Float,
) : Function0<k_2.Node> {
    override fun invoke(): Node = Node(
        CircleOptions()
            .center(center)
            .fillColor(argb(fillColor))
            .radius(radius)
            .strokeColor(argb(strokeColor))
            .strokeWidth(strokeWidth)
            .zIndex(zIndex),
        onClick,
    )

    /** A circle on the map model: its options and its click callback. */
    class Node(@JvmField val circle: CircleOptions, @JvmField var onClick: Function1<*, *>?) {
        @JvmField var tag: Any? = null
        @JvmField var strokePattern: Any? = null
    }

    companion object {
        /** A packed Compose colour as the ARGB int the map model takes. */
        @JvmStatic
        fun argb(packed: Long): Int = Color(packed.toULong()).toArgb()
    }
}
