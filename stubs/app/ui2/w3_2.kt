// Stand-in for maps-compose's node property setters under their lost name (a merged Function2 class): kinds 9 to 17
// set the tag, visibility, z-index, click callback, centre, clickability, radius, stroke pattern and stroke width
// of a circle node of the map model.
package app.ui2

import com.google.android.gms.maps.model.LatLng

class w3_2(@JvmField val kind: Int, marker: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(node: Any?, value: Any?) {
        val n = node as xf.k_2.Node
        val circle = n.circle
        when (kind) {
            9 -> n.tag = value
            10 -> circle.visible(value as Boolean)
            11 -> circle.zIndex(value as Float)
            12 -> n.onClick = value as Function1<*, *>?
            13 -> circle.center(value as LatLng)
            14 -> circle.clickable(value as Boolean)
            15 -> circle.radius(value as Double)
            16 -> n.strokePattern = value
            17 -> circle.strokeWidth(value as Float)
            else -> throw IllegalArgumentException("no circle property $kind")
        }
    }
}
