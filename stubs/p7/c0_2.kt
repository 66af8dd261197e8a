// Stand-in for the Maps SDK's created map delegate (MapView's lifecycle delegate) under its lost name, for the
// plain map model (no renderer): v(callback) = getMapAsync, answered at once with a plain map.
package p7

class c0_2 {
    private val map = ud.a_2()

    fun v(callback: xf.u_2) {
        callback.a(map)
    }
}
