// Stand-in for the DisposableEffect results of navigation-compose / animation under their lost name (R8 merged, the
// kind picks one): 0 = a dialog entry's disposal (the navigator completes its transition, the entry leaves the
// list being disposed), 2 = an AnimatedContent child's disposal (it leaves the visible list and the size map);
// other kinds (a saveable state holder's entry, 1) belong to callers not yet in the build and do nothing here.
@file:Suppress("UNCHECKED_CAST")

package k9

class k_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : c1.e0_2 {
    constructor(visible: q1.r_2<*>, state: Any?, scope: q.s_2) : this(visible, state, scope, 2)

    override fun a() {
        when (kind) {
            0 -> {
                (first as p_2).transitionComplete(second)
                (third as MutableList<Any?>).remove(second)
            }
            2 -> {
                (first as MutableList<Any?>).remove(second)
                (third as q.s_2).targetSizeMap.remove(second)
            }
            else -> {}
        }
    }
}
