/*
 * Passes a label to x8_2.b in ThemeColors.primaryColor: addKcalLabel(kcal) when selected,
 * otherwise tapToSelect(). When bits 0x11 of the changed flags equal 16 and composer.E() returns
 * true, it calls composer.V() instead.
 */
package app.ui2

import app.i18n.AppStrings
import theme.ThemeColors
import app.store.x8_2

class TextButtonContent(
    val kcal: Int,
    val s: AppStrings,
    val selected: Boolean
) : xi.f_2 {

    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        receiver as z.x1_2
        val composer = composerArg as c1.m0_2
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            x8_2.b(if (selected) s.addKcalLabel(kcal) else s.tapToSelect(), null, ThemeColors.primaryColor, 0L,
                h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                1573248, 0, 262074)
        }
        return ki.q_2.a
    }
}
