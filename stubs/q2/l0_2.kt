// Stand-in for Compose ui's LayoutNodeSubcompositionsState under its lost name. Its slot bookkeeping is internal to
// the real SubcomposeLayout; this holds empty tables (x: slot id -> node, f: node -> state) and does nothing on
// dispose/precompose.
package q2

class l0_2 {
    @JvmField val x: Table = Table()
    @JvmField val f: Table = Table()

    fun c(state: e0_2, force: Boolean) {}
    fun f(slotId: Any?): l1_2 = object : l1_2 {}

    class Table {
        fun g(key: Any?): Any? = null
    }

    companion object {
        @JvmStatic
        fun a(state: l0_2, slotId: Any?) {}
    }
}
