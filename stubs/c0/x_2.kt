// Stand-in for a merged frame-callback lambda under its lost name (invoked with the frame time in nanoseconds):
// kind 3 = InfiniteTransition's frame, which anchors the transition's start time at the first frame and again
// whenever the scope's duration scale changes (a = the tooling override of the frame time, b = the r.f0_2
// transition, c = the duration scale last seen, d = the scope). Its animations are the first commit's own and are
// stepped there.
package c0

class x_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(frameTimeNanos: Any?): Any? = when (kind) {
        3 -> {
            val transition = b as r.f0_2
            val durationScale = c as kotlin.jvm.internal.v_2
            val scale = r.c_2.p((d as ij.c0_2).w())
            if (transition.c == Long.MIN_VALUE || durationScale.a != scale) {
                transition.c = (frameTimeNanos as Number).toLong()
                durationScale.a = scale
            }
            Unit
        }

        else -> throw UnsupportedOperationException("c0.x_2 kind $kind")
    }
}
