// Stand-in for maps-compose's MapApplier under its lost name: a plain map model with no renderer behind it (the
// real applier drives a GoogleMap that needs Play services). The map's nodes (circles...) are kept in a list.
package xf

import androidx.compose.runtime.AbstractApplier

class w_2() : AbstractApplier<Any?>(null) {
    // MapApplier(map, mapView, clickListeners): the plain model keeps no map behind it.
    constructor(map: ud.a_2, mapView: ud.b_2, clickListeners: y_2) : this() {
        f = clickListeners
    }

    /** The map's click listeners. */
    @JvmField var f: y_2 = y_2()

    /** The nodes on the map, in composition order. */
    @JvmField val nodes = ArrayList<Any?>()

    override fun insertTopDown(index: Int, instance: Any?) {
        nodes.add(index, instance)
    }

    override fun insertBottomUp(index: Int, instance: Any?) {}

    override fun remove(index: Int, count: Int) {
        repeat(count) { nodes.removeAt(index) }
    }

    override fun move(from: Int, to: Int, count: Int) {
        nodes.move(from, to, count)
    }

    override fun onClear() {
        nodes.clear()
    }
}
