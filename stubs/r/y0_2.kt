// Stand-in for animation-core's SeekableTransitionState under its lost name (a plain one, as the first commit's own
// copy drives it): d = the current state, x = the seek fraction, f = the transition it drives, A = its
// MutatorMutex; a TransitionState (app.holder.r1_2: l() = the current state); P(observer) = the snapshot
// observer that follows its target, null once the transition is gone. u = the total duration (nanos), v = its
// recalculation, w = the reads observer (d = observeReads), D = the seeking animation under way (a = its start,
// g = its current play time, b = its initial velocity, h = its duration, e = its spec), K = end the seek,
// N = seek to the current fraction again.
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

    /** Observes the reads of a block and calls back once they change. */
    class Observer {
        fun d(scope: Any?, onChanged: Any?, block: Any?) {
            (block as? () -> Any?)?.invoke()
        }
    }

    /** The spec of a seeking animation: a(iteration) = the fraction it starts from. */
    class SeekSpec(@JvmField val startFraction: Float = 0f) {
        fun a(iteration: Int): Float = startFraction
    }

    /** A seeking animation's progress. */
    class Seeking(@JvmField val a: Long, @JvmField val e: SeekSpec = SeekSpec()) {
        @JvmField var g: Long = 0L
        @JvmField var b: Any? = null
        @JvmField var h: Long = 0L
    }

    @JvmField var u: Long = 0L

    // This plain copy drives no child animations, so the total duration has nothing to recompute.
    @JvmField val v: () -> Unit = {}

    @JvmField var w: Observer? = Observer()

    @JvmField var D: Seeking? = null

    /** Ends the seek: the animation under way is dropped and the seek fraction is complete. */
    fun K() {
        D = null
        x.g(1f)
    }

    /** Seeks to the current fraction again, with the new total duration. */
    fun N() {
        x.g(x.f())
    }

    fun P(observer: Any?) {
        this.observer = observer
    }

    companion object {
        // G = end the running seek (a plain one: nothing runs here).
        @JvmStatic
        fun G(state: y0_2) {}
    }
}
