// Stand-in for a suspend block under its lost name (invoked with its continuation): moves a SeekableTransitionState
// (r.y0_2) to its target state (its transition r.q1_2 is the first commit's own).
package r

class s0_2(
    @Suppress("UNUSED_PARAMETER") transition: q1_2,
    private val state: y0_2,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: oi.c_2?
) : Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? {
        state.d.value = target
        state.x.floatValue = 0f
        return Unit
    }
}
