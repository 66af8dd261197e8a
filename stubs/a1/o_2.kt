// Stand-in for a merged lambda of no arguments under its lost name: kind 22 = the animation duration scale of a
// scope's context (read inside snapshotFlow).
package a1

class o_2(private val capture: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        22 -> r.c_2.p((capture as ij.c0_2).w())
        else -> throw UnsupportedOperationException("a1.o_2 kind $kind")
    }
}
