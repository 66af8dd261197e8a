/*
 * Draws the title string in one of four ways chosen by id, all inside one invoke. Ids 0 and 1 pass
 * the title straight to x8_2.b at size 13; id 2 and every other id wrap it in a TextLambda and
 * hand that, with the scope, to f9_2.a.
 */
package app.ui2

import app.screens.TextLambda
import theme.ThemeColors
import app.store.f9_2
import app.store.h9_2
import app.store.x8_2

// Text content shared by several slots; the variant is picked by id.
class WalkSummaryItem(@JvmField val title: String, @JvmField val id: Int) : xi.f_2 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (id) {
            0 -> {
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                // (changed and 0x11) == 16 holds only when bit 4 is set and bit 0 is clear, e.g.
                // for 16 or 20. Only then, and only if composer.E() is true, is V called instead
                // of drawing the text.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val color = ThemeColors.tertiaryColor
                    val size = li.d0_2.N(13)
                    val textModifier = z.c_2.y(z.a2_2.f(s1.n_2.a, 1.0f), 8f)
                    val align = o3.k_2(3)
                    x8_2.b(
                        title, textModifier, color, size, null, null, 0L, align, 0L, 0, false, 0, 0, null, composer,
                        24624, 0, 261096
                    )
                }
            }

            1 -> {
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val color = ThemeColors.getBodyFontSize(composer)
                    val size = li.d0_2.N(13)
                    // Variant 0 passes 8f to z.c_2.y and takes ThemeColors.tertiaryColor. This
                    // variant passes 8f in the second float slot of z.c_2.C with mask 13, and
                    // takes its colour from ThemeColors.getBodyFontSize(composer).
                    val textModifier = z.c_2.C(z.a2_2.f(s1.n_2.a, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
                    val align = o3.k_2(3)
                    x8_2.b(
                        title, textModifier, color, size, null, null, 0L, align, 0L, 0, false, 0, 0, null, composer,
                        24624, 0, 261096
                    )
                }
            }

            2 -> {
                val scope = scopeArg as h9_2
                val composer = composerArg as c1.m0_2
                var changed = (changedArg as Number).toInt()
                // If bits 1 and 2 are both clear, one of them is set from a scope check:
                // composer.f is used when bit 3 is clear and composer.h otherwise, giving 4 on
                // true and 2 on false. For example, with changed 0 and f returning true, changed
                // becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)) 4 else 2)
                }
                // (changed and 0x13) == 18 only when bits 1 and 4 are set and bit 0 is clear, as
                // for 18. In that case S gets false as its second argument. The flags forwarded to
                // f9_2.a keep bits 1 to 3 and add 0x30000000.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    f9_2.a(
                        scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                        m1.h_2.e(1905952188, TextLambda(title, 16), composer),
                        composer, (changed and 0xe) or 0x30000000
                    )
                } else {
                    composer.V()
                }
            }

            else -> {
                // Any id other than 0, 1 or 2, negative ones included, lands here. It differs from
                // branch 2 only in the key given to m1.h_2.e and the TextLambda id 17.
                val scope = scopeArg as h9_2
                val composer = composerArg as c1.m0_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)) 4 else 2)
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    f9_2.a(
                        scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                        m1.h_2.e(-999924215, TextLambda(title, 17), composer),
                        composer, (changed and 0xe) or 0x30000000
                    )
                } else {
                    composer.V()
                }
            }
        }
        return ki.q_2.a
    }
}
