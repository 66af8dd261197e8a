/*
 * Wraps a stored flag and action as a two-argument callback: the first argument is cast to the
 * composer, and kind picks which of two helpers receives them.
 */
package app.compose.ui

import c1.m0_2

class BiLambda(
    val flag: Boolean,
    val action: Function<*>,
    changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer: m0_2 = p1 as m0_2
        (p2 as Number).toInt()
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> a.a_2.a(flag, action as () -> Unit, composer, 1)
            else -> ha.h0_2.k(flag, action as Function2<*, *, *>, composer, 1)
        }
    }
}
