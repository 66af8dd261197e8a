// Stand-in for the map circle's recompose block under its lost name: composes WalkImages.mapCircle again with the
// same arguments. (WalkImages is reached by name, so that this builds while WalkImages is out of the build.)
package xf

import com.google.android.gms.maps.model.LatLng

class j_2(
    private val center: LatLng,
    private val fillColor: Long,
    private val radius: Double,
    private val strokeColor: Long,
    private val strokeWidth: Float,
    private val visible: Boolean,
    private val zIndex: Float,
    private val onClick: xi.c_2?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        val owner = Class.forName("app.maps.util.WalkImages")
        val mapCircle = owner.methods.first { it.name == "mapCircle" }
        mapCircle.invoke(owner.getField("INSTANCE").get(null), center, fillColor, radius, strokeColor, strokeWidth, visible,
            zIndex, onClick, composer as c1.m0_2, changed or 1, defaults)
    }
}
