// Stand-in for maps-compose's CircleNode under its lost name: a circle of the plain map model (no renderer). a is
// the circle, whose delegate a takes the Maps SDK's circle-delegate calls (zzo centre, zzp clickable, zzr radius,
// zzt stroke pattern, zzu stroke width, zzv tag, zzw visible, zzx z-index) and keeps the values in a real
// CircleOptions; b is the click callback.
package xf

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem

class m_2(@JvmField val a: Circle, @JvmField var b: xi.c_2?) {

    /** The circle: its delegate, over the options that hold its state. */
    class Circle(@JvmField val options: CircleOptions) {
        @JvmField val a = Delegate(options)
    }

    class Delegate(@JvmField val options: CircleOptions) {
        /** The tag, as the wrapper it was handed in. */
        @JvmField var tag: IObjectWrapper? = null

        fun zzo(center: LatLng) { options.center(center) }
        fun zzp(clickable: Boolean) { options.clickable(clickable) }
        fun zzr(radius: Double) { options.radius(radius) }
        @Suppress("UNCHECKED_CAST")
        fun zzt(pattern: List<*>?) { options.strokePattern(pattern as List<PatternItem>?) }
        fun zzu(width: Float) { options.strokeWidth(width) }
        fun zzv(tag: IObjectWrapper?) { this.tag = tag }
        fun zzw(visible: Boolean) { options.visible(visible) }
        fun zzx(zIndex: Float) { options.zIndex(zIndex) }
        fun fillColor(argb: Int) { options.fillColor(argb) }
        fun strokeColor(argb: Int) { options.strokeColor(argb) }
    }
}
