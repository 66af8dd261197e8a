/*
 * Emits the content of an equip button in one of two forms: variant 0 draws a filled check icon
 * followed by the text " Equipped", and any other variant draws "Equip". The companion holds one
 * shared instance for each form.
 */
package app.challenge

import c1.m0_2
import maps.internal.LeaderboardHelpers
import app.store.b4
import app.store.x8_2

class EquipButtonContent(
    @JvmField val variant: Int
) : xi.f_2 {

    companion object {
        @JvmField
        val equipInstance = EquipButtonContent(1)

        @JvmField
        val equippedInstance = EquipButtonContent(0)
    }

    /**
     * Skips emitting with composer.V when flags masked with 0x11 equal 16 and composer.E() returns
     * true; otherwise the content is drawn.
     */
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as m0_2
        val flags = (flagsArg as Number).toInt()
        when (variant) {
            0 -> {
                // Uses the same skip check as the other branch, so both variants behave alike
                // during recomposition.
                if ((flags and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    b4.b(LeaderboardHelpers.getFilledCheckIcon(), null, null, 0L, composer, 48, 12)
                    x8_2.b(
                        " Equipped", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142
                    )
                }
            }
            else -> {
                if ((flags and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x8_2.b(
                        "Equip", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142
                    )
                }
            }
        }
        return ki.q_2.a
    }
}
