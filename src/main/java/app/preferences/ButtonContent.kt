/*
 * Draws one of three fixed button labels, chosen by which: 0 gives "Replace", 1 gives "Remove"
 * with ThemeColors.errorColor as the third argument to x8_2.b, and any other value gives "Upload
 * audio". Each branch casts its arguments, then either calls composer.V() or passes its label to
 * x8_2.b, and returns q_2.a. The companion holds one shared instance per label.
 */
package app.preferences

import c1.m0_2
import ki.q_2
import theme.ThemeColors
import app.store.x8_2

/** Label content of the profile music buttons; [which] picks the label. */
class ButtonContent(@JvmField val which: Int) : xi.f_2 {

    override fun invoke(receiver: Any?, composerObject: Any?, flags: Any?): Any? {
        when (which) {
            0 -> {
                val composer = composerObject as m0_2
                val changed = (flags as Number).toInt()
                // Worked example: flags 16 gives 16 and 0x11 = 16, so composer.E() decides between
                // V() and drawing. Flags 17 gives 17, which never equals 16, so the label is
                // drawn.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x8_2.b("Replace", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142)
                }
                return q_2.a
            }
            1 -> {
                val composer = composerObject as m0_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Only this branch passes a color. The other two pass 0L in that position.
                    x8_2.b("Remove", null, ThemeColors.errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 262138)
                }
                return q_2.a
            }
            else -> {
                val composer = composerObject as m0_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    x8_2.b("Upload audio", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142)
                }
                return q_2.a
            }
        }
    }

    companion object {
        @JvmField
        val REPLACE = ButtonContent(0)

        @JvmField
        val REMOVE = ButtonContent(1)

        @JvmField
        val UPLOAD_AUDIO = ButtonContent(2)
    }
}
