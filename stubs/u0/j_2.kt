// Stand-in for material-icons' merged icon getters (Icons.*.X) under their lost name j_2, handing out the real
// material-icons-extended vectors as lost-name ImageVectors; d as a field is an icon cache the first commit's own
// icon builders fill. Merged with maps pieces: g = CameraUpdateFactory.newCameraPosition, a = maps-compose Polygon.
@file:Suppress("UNCHECKED_CAST")

package u0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Stop
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Polygon
import x0.color
import x0.compose
import x0.isDefault
import x0.vectorOut

object j_2 {
    @JvmField var d: f2.f_2? = null

    private val checkCircle by lazy { vectorOut(Icons.Filled.CheckCircle) }
    private val stop by lazy { vectorOut(Icons.Filled.Stop) }

    // The large accent icon of the done card.
    @JvmStatic fun d(): f2.f_2 = checkCircle
    // Replay running.
    @JvmStatic fun e(): f2.f_2 = stop

    @JvmStatic fun g(position: CameraPosition): CameraUpdate = CameraUpdateFactory.newCameraPosition(position)

    // Polygon(points, clickable, fillColor, strokeColor, strokeWidth, tag) with the compiled composer / changed /
    // default-mask tail; mask bits 1 clickable, 2 fillColor, 5 strokeColor, 8 strokeWidth, 9 tag.
    @JvmStatic
    fun a(
        points: List<*>, clickable: Boolean, fillColor: Long, strokeColor: Long, strokeWidth: Float, tag: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val latLngs = points as List<LatLng>
        composer.compose {
            Polygon(
                latLngs,
                clickable = if (d.isDefault(1)) false else clickable,
                fillColor = if (d.isDefault(2)) androidx.compose.ui.graphics.Color.Black else color(fillColor),
                strokeColor = if (d.isDefault(5)) androidx.compose.ui.graphics.Color.Black else color(strokeColor),
                strokeWidth = if (d.isDefault(8)) 10f else strokeWidth,
                tag = if (d.isDefault(9)) null else tag
            )
        }
    }
}
