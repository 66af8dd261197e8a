// Stand-in for the merged maps-compose setter class under the lost name the decompiled circle code uses. It is the
// same class as the first commit's app.ui2.MapActionHandler (same constructor, kinds 9 to 17 set a circle node's
// tag, visibility, z-index, click callback, centre, clickability, radius, stroke pattern and stroke width through
// the circle's delegate); until MapActionHandler builds, this does what its circle kinds do.
package app.ui2

import com.google.android.gms.maps.model.LatLng

class w3_2(@JvmField val kind: Int, marker: Byte) : Function2<Any?, Any?, Unit> {
    /** The restart lambda of the map's click listeners (plain: the plain map model has no listener to restart). */
    constructor(changed: Int) : this(-1, 0)

    override fun invoke(node: Any?, value: Any?) {
        if (kind == -1) return
        val circle = node as xf.m_2
        val delegate = circle.a.a
        when (kind) {
            9 -> delegate.zzv(md.b_2(value))
            10 -> delegate.zzw(value as Boolean)
            11 -> delegate.zzx(value as Float)
            12 -> circle.b = value as xi.c_2?
            13 -> delegate.zzo(value as LatLng)
            14 -> delegate.zzp(value as Boolean)
            15 -> delegate.zzr(value as Double)
            16 -> delegate.zzt(value as List<*>?)
            17 -> delegate.zzu(value as Float)
            else -> throw IllegalArgumentException("no circle property $kind")
        }
    }
}
