// Stand-in for Compose ui's depth-sorting comparator of layout nodes under its lost name (b); the real nodes'
// depth is not reachable, so nodes keep their order.
package s2

object n1_2 {
    @JvmField
    val b: Comparator<Any?> = Comparator { _, _ -> 0 }
}
