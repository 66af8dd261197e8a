// Stand-in for foundation's LazyGridState under its lost name: holds the real LazyGridState. d = its scroll position
// (b = first visible item, c = its offset, a(index, offset) = request a scroll there, e = the last known key), m = its
// item animator (d = cancel, b = its pending target), j = its remeasurement (l = force one).
package c0

import androidx.compose.foundation.lazy.grid.LazyGridState

class a0_2(@JvmField val real: LazyGridState) {
    @JvmField
    val d: Position = Position()

    @JvmField
    val m: Animator = Animator()

    @JvmField
    var j: Remeasurement? = null

    inner class Position {
        @JvmField
        val b: Value = Value { real.firstVisibleItemIndex }

        @JvmField
        val c: Value = Value { real.firstVisibleItemScrollOffset }

        @JvmField
        var e: Any? = null

        fun a(index: Int, offset: Int) = real.requestScrollToItem(index, offset)
    }

    fun interface Value {
        fun f(): Int
    }

    class Animator {
        @JvmField
        var b: Any? = null

        fun d() {}
    }

    class Remeasurement {
        fun l() {}
    }
}
