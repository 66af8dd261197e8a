// Stand-in for foundation's selection magnifier offset provider under its lost name: the animated offset's value.
package s0

class j0_2(@JvmField val state: r.j_2, @Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = state.b.value
}
