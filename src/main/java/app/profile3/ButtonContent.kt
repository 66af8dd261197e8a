/*
 * Draws the fixed "Continue with Google" label at font size 16 in a preset color and weight, or
 * calls composer.V() instead of drawing when the masked change flags equal 16 and composer.E() is
 * true.
 */
package app.profile3

import c1.m0_2
import app.data.d0_2
import app.store.x8_2
import z.x1_2

/** Label content of the "Continue with Google" button. */
object ButtonContent : Function3<x1_2, m0_2, Int, Unit> {
    override fun invoke(scope: x1_2, composer: m0_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            val color = z1.s_2.b
            val fontWeight = h3.s_2.v
            x8_2.b("Continue with Google", null, color, d0_2.N(16), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058)
        }
    }
}
