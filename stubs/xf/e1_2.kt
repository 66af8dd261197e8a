// Stand-in for maps-compose's MarkerNode under its lost name: b is the marker, whose a is the Maps SDK's marker
// delegate; d and e are the node's click callbacks.
package xf

import com.google.android.gms.internal.maps.zzah

class e1_2(@JvmField val b: Marker) {
    @JvmField var d: xi.c_2? = null
    @JvmField var e: xi.c_2? = null

    class Marker(@JvmField val a: zzah)
}
