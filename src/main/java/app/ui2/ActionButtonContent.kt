/*
 * Renders one of sixteen fixed button contents chosen by the integer kind, each exposed as a
 * shared instance in the companion object. invoke casts its three untyped arguments to a receiver
 * scope, a composer and an Int of change bits, then dispatches on kind. Every branch first tests
 * the change bits together with composer.E(); when that test passes it only calls composer.V().
 * Otherwise it emits its label through x0.x8_2.b, except kind 12, which emits a 12f spacer, and
 * the fallback branch, which draws an icon and a gap before its label. No state is kept besides
 * kind, so one instance can serve every caller.
 */
package app.ui2

import theme.ThemeColors
import theme.ThemeTypography

/**
 * Content of the app's action buttons (and one list spacer); [kind] selects
 * which of the shared instances below is drawn.
 */
class ActionButtonContent(@JvmField val kind: Int) : xi.f_2 {

    /**
     * Each instance carries a distinct kind from 0 to 15 that matches a when branch in invoke, so
     * renumbering one means moving its branch too. Kinds 1, 5 and 8 make identical Cancel calls,
     * and kinds 9 and 10 differ only in their label.
     */
    companion object {
        @JvmField val startButton = ActionButtonContent(0)
        @JvmField val cancelButton = ActionButtonContent(1)
        @JvmField val allowButton = ActionButtonContent(2)
        @JvmField val skipButton = ActionButtonContent(3)
        @JvmField val saveButton = ActionButtonContent(4)
        @JvmField val cancelOutlinedButton = ActionButtonContent(5)
        @JvmField val editTimeButton = ActionButtonContent(6)
        @JvmField val saveIconButton = ActionButtonContent(7)
        @JvmField val cancelTextButton = ActionButtonContent(8)
        @JvmField val claimButton = ActionButtonContent(9)
        @JvmField val viewButton = ActionButtonContent(10)
        @JvmField val niceButton = ActionButtonContent(11)
        @JvmField val spacerItem = ActionButtonContent(12)
        @JvmField val outlinedAllowButton = ActionButtonContent(13)
        @JvmField val notNowButton = ActionButtonContent(14)
        /**
         * Kind 15 has no case of its own and is served by the else branch of invoke, as is any
         * kind outside 0 to 14.
         */
        @JvmField val quickSnapButton = ActionButtonContent(15)
    }

    /**
     * Arguments are cast separately in each branch, so a wrong type, or a null change value, fails
     * the cast and throws instead of drawing. The result is Unit whichever branch runs.
     */
    override fun invoke(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                // 0x11 is 17, so the test holds only when bit 4 is set and bit 0 is clear. For
                // example, changed = 16 gives 16 and can take the V() path, while 17 or 0 always
                // reach the drawing call. Every branch below opens with the same test.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Start is drawn in the theme's primary color with h3.s_2.v as the fifth
                    // argument. Nice! uses the same pair, while Allow uses h3.s_2.u.
                    x0.x8_2.b("Start", null, ThemeColors.primaryColor, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572870, 0, 262074)
                }
                return Unit
            }
            1 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The muted color is read through the composer on each drawing call, unlike
                    // primaryColor, which is a plain property.
                    x0.x8_2.b("Cancel", null, ThemeColors.mutedTextColor(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 262138)
                }
                return Unit
            }
            2 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x0.x8_2.b("Allow", null, ThemeColors.primaryColor, 0L, h3.s_2.u, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1573254, 0, 262074)
                }
                return Unit
            }
            3 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // This is the same muted-color call as Cancel; only the label differs.
                    x0.x8_2.b("Skip for now", null, ThemeColors.mutedTextColor(composer), 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 6, 0, 262138)
                }
                return Unit
            }
            4 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // This Save uses the primary theme color. The Save of kind 7 takes z1.s_2.b
                    // instead and passes 390 where this passes 6.
                    x0.x8_2.b("Save", null, ThemeColors.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262138)
                }
                return Unit
            }
            5 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x0.x8_2.b("Cancel", null, ThemeColors.mutedTextColor(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 262138)
                }
                return Unit
            }
            6 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Edit time & message keeps the primary color but has no fifth argument, and
                    // passes 390 in place of the 6 used by Save.
                    x0.x8_2.b("Edit time & message", null, ThemeColors.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 390, 0, 262138)
                }
                return Unit
            }
            7 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x0.x8_2.b("Save", null, z1.s_2.b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                        262138)
                }
                return Unit
            }
            8 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x0.x8_2.b("Cancel", null, ThemeColors.mutedTextColor(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 262138)
                }
                return Unit
            }
            9 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Claim passes 0L as the color where Start passes primaryColor, and it pairs
                    // that with a different last integer, 262078.
                    x0.x8_2.b("Claim", null, 0L, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870,
                        0, 262078)
                }
                return Unit
            }
            10 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x0.x8_2.b("View", null, 0L, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870,
                        0, 262078)
                }
                return Unit
            }
            11 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x0.x8_2.b("Nice!", null, ThemeColors.primaryColor, 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1573254, 0, 262074)
                }
                return Unit
            }
            12 -> {
                val itemScope = receiverArg as b0.d_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The spacer's receiver is cast to b0.d_2 rather than z.x1_2, so this instance
                    // has to be invoked with that receiver type. Its 12f size goes through
                    // z.a2_2.h on the base modifier s1.n_2.a before z.c_2.g emits it.
                    val spacing = 12f
                    z.c_2.g(composer, z.a2_2.h(s1.n_2.a, spacing))
                }
                return Unit
            }
            13 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Unlike kind 2, this Allow passes 0L for the color and null for the fifth
                    // argument. Not now below is built the same way.
                    x0.x8_2.b("Allow", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                }
                return Unit
            }
            14 -> {
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x0.x8_2.b("Not now", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                }
                return Unit
            }
            else -> {
                // This branch is reached by kind 15 and by any kind value not listed above, such
                // as 16 or -1.
                val scope = receiverArg as z.x1_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Icon, small gap, then the label
                    val icon = qa.f_2.C()
                    // The icon and the label share one color value, so they always match.
                    val color = ThemeColors.primaryColor
                    val modifier = s1.n_2.a
                    // The 18f icon size and the 8f gap are both applied to the same base modifier,
                    // s1.n_2.a.
                    x0.b4.b(icon, null, z.a2_2.o(modifier, 18f), color, composer, 3504, 0)
                    z.c_2.g(composer, z.a2_2.s(modifier, 8f))
                    val fontFamily = ThemeTypography.typography
                    // Only this branch sets a font size, li.d0_2.N(13), and a font family, taken
                    // from ThemeTypography. The two escapes after the label form one character as
                    // a UTF-16 surrogate pair, so that character counts as two chars in the
                    // String's length.
                    x0.x8_2.b("Quick Snap \ud83d\udcf8", null, color, li.d0_2.N(13), null, fontFamily, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 12607878, 0, 261994)
                }
                return Unit
            }
        }
    }
}
