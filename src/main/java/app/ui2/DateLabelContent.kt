/*
 * Emits one layout node holding two clickable elements, the first and the second button, with the
 * tag text between them. A changed mask and the composer's E() check decide whether the body is
 * skipped entirely. Each button's click action is built from the date format, the date text, the
 * owner and the description. It is stored with the composer and rebuilt only when one of the first
 * three changes. The selected flag affects only the second button.
 */
package app.ui2

import app.i18n.AppStrings
import theme.ThemeColors
import theme.AppFonts as ThemeFonts
import app.user.AppViewModel
import java.text.SimpleDateFormat

class DateLabelContent(
    val dateFormat: SimpleDateFormat,
    val dateText: String,
    val owner: AppViewModel,
    val tag: String?,
    val selected: Boolean,
    val description: String,
    val onAction: AppStrings,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c1.m0_2
        // When the lowest two bits of the changed mask equal 2 and composer.E() is true, the whole
        // body is skipped and nothing below runs.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            val alignment = s1.b_2.y
            // The 48 passed alongside the alignment is a fixed flag value for this call.
            val measurePolicy = z.v1_2.a(z.i.a, alignment, composer, 48)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val modifier = s1.a_2.c(composer, s1.n_2.a)
            val nodeFactory = s2.g_2.b
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, measurePolicy, s2.g_2.f)
            c1.u_2.J(composer, localMap, s2.g_2.e)
            c1.u_2.J(composer, keyHash, s2.g_2.g)
            c1.u_2.F(composer, s2.g_2.h)
            c1.u_2.J(composer, modifier, s2.g_2.d)

            // The cached actions are rebuilt when the format, the date text or the owner changes
            composer.c0(187204596)
            val dateFormat = this.dateFormat
            val formatChanged = composer.h(dateFormat)
            val dateText = this.dateText
            val textChanged = formatChanged or composer.f(dateText)
            val owner = this.owner
            val inputsChanged = textChanged or composer.h(owner)
            // The previously stored action is read back. A new one is built only if an input
            // changed or the slot still holds the value kept in empty.
            var firstAction = composer.P()
            val empty = c1.n_2.a
            // The description is captured in the action but is not part of the change check. A new
            // description alone therefore keeps the stored action built with the earlier one.
            val description = this.description
            if (inputsChanged || firstAction === empty) {
                // Kind 0 here and kind 1 for the second button tell DateTextActionLambda which of
                // its two actions to run, from the same inputs.
                val action = DateTextActionLambda(dateFormat, dateText, owner, description, 0)
                composer.n0(action)
                firstAction = action
            }
            val onFirstClick = firstAction as () -> Any?
            composer.p(false)
            val onAction = this.onAction
            // The first button always passes false in the third slot, and its content shows
            // onAction through StringsContent variant 9.
            x0.v_2.h(onFirstClick, null, false, null, null, m1.h_2.e(-1327025795, StringsContent(onAction, 9), composer), composer, 1572864, 62)

            // The tag must be non-null whenever this content runs; a null tag throws a
            // NullPointerException here.
            val tag = this.tag!!
            // The weight is the constant 1.0, which passes the positive-weight check, so the error
            // message is never raised.
            if (!(1.0f > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero")
            }
            val weightModifier = z.f1_2(1.0f, true)
            val fontFamily = ThemeFonts.fontFamily
            val fontSize = li.d0_2.N(14)
            x0.x8_2.b(tag, weightModifier, ThemeColors.textColor(composer), fontSize, h3.s_2.v, fontFamily, 0L, o3.k_2(3), 0L, 0, false, 0, 0, null, composer, 14180352,
                0, 260904)

            composer.c0(187218995)
            // The second action repeats the change check in its own group, so its cached value is
            // tracked separately from the first one.
            val secondChanged = composer.h(dateFormat) or composer.f(dateText) or composer.h(owner)
            var secondAction = composer.P()
            if (secondChanged || secondAction === empty) {
                val action = DateTextActionLambda(dateFormat, dateText, owner, description, 1)
                composer.n0(action)
                secondAction = action
            }
            val onSecondClick = secondAction as () -> Any?
            composer.p(false)
            val selected = this.selected
            // Where the first button passes false, this one passes the negation of selected. Its
            // icon content also receives selected.
            x0.v_2.h(onSecondClick, null, !selected, null, null, m1.h_2.e(-1772420492, SelectableIconContent(0, onAction, selected), composer), composer, 1572864, 58)
            composer.p(true)
        }
        return Unit
    }
}
