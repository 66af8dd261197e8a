package layout

/**
 * An offset block (density -> offset) reading an animated Dp state: [kind] 5 moves the content down by
 * the state's value, read at placement so the animation moves it without recomposing.
 */
class StateOffset(private val state: c1.z2_2<Any?>, private val kind: Int) : xi.c_2 {
    override fun invoke(density: Any?): Any? {
        val dp = (state.value as p3.f_2).a
        val y = (density as p3.c_2).r0(dp)
        return p3.j_2(y.toLong() and 0xffffffffL)
    }
}
