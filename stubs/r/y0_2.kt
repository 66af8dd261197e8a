// Stand-in for animation-core's SeekableTransitionState under its lost name (a plain one, as the first commit's own
// copy drives it): d = the current state, x = the seek fraction, f = the transition it drives, A = its
// MutatorMutex; a TransitionState (app.holder.r1_2: l() = the current state); P(observer) = the snapshot
// observer that follows its target, null once the transition is gone.
package r

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class y0_2(initialState: Any?) : app.holder.r1_2() {
    @JvmField
    val d: c1.h1_2<Any?> = c1.h1_2.of(mutableStateOf(initialState))

    @JvmField
    val x: c1.n1_2 = c1.n1_2.of(mutableFloatStateOf(0f))

    @JvmField
    var f: q1_2? = null

    @JvmField
    val A: n0_2 = n0_2()

    @JvmField
    var observer: Any? = null

    override fun l(): Any? = d.value

    fun P(observer: Any?) {
        this.observer = observer
    }
}
