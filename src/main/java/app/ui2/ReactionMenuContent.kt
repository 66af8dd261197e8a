/*
 * Builds the menu for a chat message: a padded row of five emoji reactions, a divider, then up to
 * four action items. Which items appear depends on showSecondary, hasTextField and the message
 * type. Every click handler uses one cache pattern: the value from composer.P is reused unless f
 * reports a change in what it captures or the slot holds emptySlot, in which case a new
 * ClickActions or ActionRunner is built and passed to n0. Every handler also receives
 * reactionState.
 */
package app.ui2

import com.solleza.strengthbuilder.model.DirectMessage
import lambdas.ClickActions
import theme.ThemeColors
import app.store.x8_2

/**
 * Dropdown menu content for a chat message: a row of emoji reactions, a divider
 * and the message actions.
 */
class ReactionMenuContent(
    val onReact: () -> Unit,
    val showSecondary: Boolean,
    val secondaryAction: () -> Unit,
    val hasTextField: Boolean,
    val message: DirectMessage,
    val textAction: () -> Unit,
    val thirdAction: () -> Unit,
    val reactor: (String) -> Unit,
    val reactionState: c1.h1_2<Boolean>
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as c1.m0_2
        val i1 = (p3 as Number).toInt()

        // The menu is drawn when 16 is clear or 1 is set under mask 0x11, or when composer.E() is
        // false. Example: i1 = 17 gives 17, so it draws.
        if ((i1 and 0x11) != 16 || !composer.E()) {
            val padding = 8f
            val modifier = s1.n_2.a
            val rowModifier = z.c_2.A(modifier, padding, 0.0f, 2)

            // Row node: create or reuse it, then set measure policy, locals, hash and modifier.
            val measurePolicy = z.v1_2.a(z.i.a, s1.b_2.x, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = s1.a_2.c(composer, rowModifier)
            val constructor = s2.g_2.b
            composer.g0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, measurePolicy, s2.g_2.f)
            c1.u_2.J(composer, localMap, s2.g_2.e)
            c1.u_2.J(composer, compositeKeyHash, s2.g_2.g)
            c1.u_2.F(composer, s2.g_2.h)
            c1.u_2.J(composer, materialized, s2.g_2.d)

            composer.c0(-969856749)
            val reactions = listOf("❤️", "😂", "🔥", "😮", "👍")
            val emptySlot = c1.n_2.a
            // Each emoji gets its own group and click handler. The handler captures reactor and
            // the emoji string, so a change in either rebuilds it; ClickActions gets code 15.
            for (emoji in reactions) {
                val fontSize = li.d0_2.N(22)
                composer.c0(348808530)
                val invalid = composer.f(reactor) or composer.f(emoji)
                var clickFun = composer.P()
                if (invalid || clickFun === emptySlot) {
                    clickFun = ClickActions(reactor, emoji, reactionState, 15)
                    composer.n0(clickFun)
                }
                composer.p(false)
                x8_2.b(
                    emoji, z.c_2.y(t.n_2.n(modifier, false, null, clickFun as () -> Unit, 15), 6f), 0L, fontSize,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262124
                )
            }
            composer.p(false)
            // Pairs with the row's g0, so the divider and items below are emitted after the
            // reaction row.
            composer.p(true)

            x0.v_2.g(null, 0.0f, ThemeColors.dividerColor(composer), composer, 0, 3)

            // Options list items
            val reactText = Colors.reactItemText
            composer.c0(1197945075)
            val reactInvalid = composer.f(onReact)
            var reactClick = composer.P()
            if (reactInvalid || reactClick === emptySlot) {
                // The react item is always shown. ActionRunner codes 3 to 6 tell the four items
                // apart, and each wraps its own action together with reactionState.
                reactClick = ActionRunner(onReact, reactionState, 3)
                composer.n0(reactClick)
            }
            composer.p(false)
            x0.p_2.b(reactText, reactClick as () -> Unit, null, Colors.reactItemIcon, false, null, null, composer, 3078, 500)

            composer.c0(1197947418)
            if (showSecondary) {
                val secondaryText = Colors.secondaryItemText
                composer.c0(1197954034)
                val secondaryInvalid = composer.f(secondaryAction)
                var secondaryClick = composer.P()
                if (secondaryInvalid || secondaryClick === emptySlot) {
                    secondaryClick = ActionRunner(secondaryAction, reactionState, 4)
                    composer.n0(secondaryClick)
                }
                composer.p(false)
                x0.p_2.b(
                    secondaryText, secondaryClick as () -> Unit, null, Colors.secondaryItemIcon, false, null, null,
                    composer, 3078, 500
                )
            }
            composer.p(false)

            composer.c0(1197956358)
            // Shown only when hasTextField is set and message.type is exactly "text". Any other
            // type hides it, while the next item can still appear.
            if (hasTextField && message.type == "text") {
                val textText = Colors.textItemText
                composer.c0(1197963346)
                val textInvalid = composer.f(textAction)
                var textClick = composer.P()
                if (textInvalid || textClick === emptySlot) {
                    textClick = ActionRunner(textAction, reactionState, 5)
                    composer.n0(textClick)
                }
                composer.p(false)
                x0.p_2.b(textText, textClick as () -> Unit, null, Colors.textItemIcon, false, null, null, composer, 3078, 500)
            }
            composer.p(false)

            // Depends only on hasTextField and, unlike the two items before, has no enclosing c0
            // group around the condition.
            if (hasTextField) {
                val thirdText = Colors.thirdItemText
                composer.c0(1197972372)
                val thirdInvalid = composer.f(thirdAction)
                var thirdClick = composer.P()
                if (thirdInvalid || thirdClick === emptySlot) {
                    thirdClick = ActionRunner(thirdAction, reactionState, 6)
                    composer.n0(thirdClick)
                }
                composer.p(false)
                x0.p_2.b(thirdText, thirdClick as () -> Unit, null, Colors.thirdItemIcon, false, null, null, composer, 3078, 500)
            }
        } else {
            composer.V()
        }
        return Unit
    }
}
