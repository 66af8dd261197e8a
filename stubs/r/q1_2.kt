// Stand-in for animation-core's Transition under its lost name (a plain one, as the first commit's own copy drives
// it): l = its total duration in nanoseconds, as a State; a = its current state (a TransitionState), d = the target
// state, f() = whether it is being seeked (never, for this plain one).
package r

import androidx.compose.runtime.mutableStateOf

class q1_2 {
    @JvmField
    val l: c1.h1_2<Any?> = c1.h1_2.of(mutableStateOf<Any?>(0L))

    @JvmField
    var a: app.holder.r1_2 = Current(null)

    @JvmField
    val d: c1.h1_2<Any?> = c1.h1_2.of(mutableStateOf<Any?>(null))

    fun f(): Boolean = false

    // Its child transitions (j) and animations (i), as the first commit's copy registers them.
    @JvmField
    val j: MutableList<Any?> = ArrayList()

    @JvmField
    val i: MutableList<Any?> = ArrayList()

    private class Current(@JvmField var value: Any?) : app.holder.r1_2() {
        override fun l(): Any? = value
    }
}
