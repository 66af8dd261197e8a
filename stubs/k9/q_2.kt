// Stand-in for the block of animate(value, velocity) that winds a SeekableTransitionState back under its lost name:
// each value above 0 seeks the state's fraction to it, 0 snaps the state to the target.
package k9

class q_2(@Suppress("UNUSED_PARAMETER") scope: Any?, private val state: r.y0_2, private val target: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, velocity: Any?): Any? {
        val fraction = (value as Number).toFloat()
        if (fraction > 0f) {
            state.x.floatValue = fraction
        } else {
            state.d.value = target
            state.x.floatValue = 0f
        }
        return Unit
    }
}
