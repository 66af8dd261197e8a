// Stand-in for foundation's frame-driven modifier node under its lost name (a plain one; only the first commit's own
// library lambdas touch it): M = its signal channel (h = receive), H = its pending work (a t.l1_2).
package t

class z0_2 {
    @JvmField
    var M: Signal? = null

    @JvmField
    var H: Any? = null

    class Signal {
        suspend fun h() {}
    }
}
