// Stand-in for material-icons' merged icon getters (Icons.*.X) under their lost name g_2, handing out the real
// material-icons-extended vectors as lost-name ImageVectors; the fields are the icon caches the first commit's own
// icon builders fill; g(target, position) = the drag-and-drop target's area holds the position (packed Offset).
package u0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import x0.vectorOut

object g_2 {
    private val share by lazy { vectorOut(Icons.Filled.Share) }

    // "Share session" and the share buttons.
    @JvmStatic fun k(): f2.f_2 = share

    // The map click listeners' composable (the first commit's MapUtils.mapClickListeners, reached by name so that
    // this builds while MapUtils is out of the build).
    @JvmStatic fun d(changed: Int, composer: c1.m0_2) {
        val owner = Class.forName("app.maps.util.MapUtils")
        owner.getMethod("mapClickListeners", Int::class.javaPrimitiveType, c1.m0_2::class.java).invoke(null, changed, composer)
    }

    @JvmStatic
    fun g(target: v1.g_2, position: Long): Boolean {
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits(position.toInt())
        val width = (target.E shr 32).toInt()
        val height = target.E.toInt()
        return target.a_3.isAttached && x >= 0f && y >= 0f && x <= width && y <= height
    }
}
