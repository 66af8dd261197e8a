/*
 * Runs one of six behaviours chosen by kind, with first and second as captured values and p1 to p3
 * as call arguments, each cast to the type its branch expects, so a mismatched argument throws
 * ClassCastException. Kinds 0 and 3 and the default branch take a composer in p2. They compare
 * composer.P() with c1.n_2.a and, on a match or when a tracked input changed, build a fresh value
 * and pass it to composer.n0.
 */
package app.handler

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.flow.DispatchLambda
import app.geo.LifecycleLaunch
import app.profile3.ScreenKind
import app.user.ChatViewModel
import app.user.LoginAction
import app.user.ProfileViewModel

class FunctionDispatch(val kind: Int, val first: Any?, val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val screenState = first as ScreenState
                val sharedFlows = second as x.k_2
                val composer = p2 as c1.m0_2
                composer.c0(-102778667)
                val empty = c1.n_2.a
                var scopeValue = composer.P()
                if (scopeValue === empty) {
                    scopeValue = c1.u_2.o(composer)
                    composer.n0(scopeValue)
                }
                val scope = scopeValue as ij.c0_2
                var keyboardValue = composer.P()
                if (keyboardValue === empty) {
                    keyboardValue = c1.u_2.A(null)
                    composer.n0(keyboardValue)
                }
                val keyboard = keyboardValue as c1.h1_2<*>
                val uiState = c1.u_2.H(screenState, composer)
                val sharedFlowsChanged = composer.f(sharedFlows)
                var executor = composer.P()
                // Rebuilt when composer.f reports sharedFlows changed or the slot is empty, so
                // DispatchLambda 12 pairs keyboard with the sharedFlows of this call.
                if (sharedFlowsChanged || executor === empty) {
                    executor = DispatchLambda(12, keyboard, sharedFlows)
                    composer.n0(executor)
                }
                c1.u_2.d(sharedFlows, executor as Function1<Any?, Any?>, composer)
                // Kotlin's or evaluates all three checks without short-circuiting, and any one
                // true recreates PointerHandler with the current scope, keyboard, sharedFlows and
                // uiState.
                val handlerChanged = composer.h(scope) or composer.f(sharedFlows) or composer.f(uiState)
                var touchHandlerValue = composer.P()
                if (handlerChanged || touchHandlerValue === empty) {
                    touchHandlerValue = PointerHandler(scope, keyboard, sharedFlows, uiState)
                    composer.n0(touchHandlerValue)
                }
                val touchHandler = touchHandlerValue as PointerInputEventHandler
                val modifier = m2.i0_2.a(s1.n_2.a, sharedFlows, touchHandler)
                composer.p(false)
                return modifier
            }

            1 -> {
                val spannable = first as Spannable
                val spannableCtx = second as b0.i
                val desc = p1 as d3.f0_2
                val start = p2 as Int
                val end = p3 as Int

                val fontFamily = desc.f
                // A missing weight falls back to h3.s_2.e, a missing style to 0 and a missing
                // synthesis to 65535.
                val fontWeight = desc.c ?: h3.s_2.e
                val fontStyle = desc.d?.a ?: 0
                val fontSynthesis = desc.e?.a ?: 65535
                val loader = spannableCtx.b as l3.c_2
                val fontLoader = loader.e
                val result = (fontLoader as h3.j_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                // A result other than h3.d0_2 is combined with loader.x through qa.m_2, replaces
                // loader.x, and yields the Typeface from its d field.
                val typeface: Typeface = if (result !is h3.d0_2) {
                    val value = loader.x
                    qa.m_2(result, value).also { loader.x = it }.d as Typeface
                } else {
                    result.a as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted right at start or
                // end is not covered by the span.
                spannable.setSpan(g3.b_2(typeface, 1), start, end, 33)
                return Unit
            }

            2 -> {
                val viewModel = first as ChatViewModel
                val repo = second as j9.f0_2
                val uid = p1 as String
                val name = p2 as String
                val photo = p3 as String
                // The conversation is started before repo.l is asked for the SOCIAL route, each
                // with its own DispatchFunction (13 and 14).
                viewModel.startConversation(uid, name, photo, DispatchFunction(13))
                repo.l(ScreenKind.SOCIAL.route, DispatchFunction(14))
                return Unit
            }

            3 -> {
                val source = first as Function0<Any?>
                val launcher = second as Function1<Any?, Any?>
                val composer = p2 as c1.m0_2
                composer.c0(759876635)
                val empty = c1.n_2.a
                var targetOffsetValue = composer.P()
                // targetOffset comes from c1.u_2.r(source) only when the slot holds the empty
                // marker; later calls take whatever composer.P() returns.
                if (targetOffsetValue === empty) {
                    targetOffsetValue = c1.u_2.r(source)
                    composer.n0(targetOffsetValue)
                }
                val targetOffset = targetOffsetValue as c1.z2_2<*>
                var animateStateValue = composer.P()
                if (animateStateValue === empty) {
                    // The animation state is seeded with the current target's a field, so its
                    // initial value equals the target at creation.
                    val typeInitialValue = y1.b_2((targetOffset.value as y1.b_2).a)
                    val vectorConverter = s0.k0_2.b
                    val floatArray = y1.b_2(s0.k0_2.c)
                    animateStateValue = r.b_2(typeInitialValue, vectorConverter, floatArray, 8)
                    composer.n0(animateStateValue)
                }
                val animateState = animateStateValue as r.b_2
                val animateStateChanged = composer.h(animateState)
                var effectValue = composer.P()
                // Built from targetOffset and animateState, and recreated only when composer.h
                // flags animateState or the slot is empty.
                if (animateStateChanged || effectValue === empty) {
                    effectValue = androidx.lifecycle.r0_2(targetOffset, animateState, null, 22)
                    composer.n0(effectValue)
                }
                c1.u_2.e(composer, Unit, effectValue as Function2<Any?, Any?, Any?>)

                val animatedOffset = animateState.c
                val animatedOffsetChanged = composer.f(animatedOffset)
                var offsetProvider = composer.P()
                // offsetProvider wraps animateState.c and is rebuilt when that value changes;
                // launcher must return an s1.q_2 or the cast throws.
                if (animatedOffsetChanged || offsetProvider === empty) {
                    offsetProvider = s0.j0_2(animatedOffset, 0)
                    composer.n0(offsetProvider)
                }
                val modifier = launcher(offsetProvider as Function0<*>) as s1.q_2
                composer.p(false)
                return modifier
            }

            4 -> {
                val viewModel = first as ProfileViewModel
                val showDialog = second as c1.h1_2<Boolean>
                val username = p1 as String
                val role = p2 as String
                val perms = p3 as Map<*, *>

                // The raw username goes through gj.i.c1 and then gj.i.P0 with "@"; only that
                // processed string is checked and sent to LoginAction.
                val normalizedEmail = gj.i.c1(username).toString()
                val emailUsername = gj.i.P0(normalizedEmail, "@")

                // When gj.i.K0 holds for the processed string, the prompt becomes the query and no
                // login starts; showDialog is false on both paths.
                if (gj.i.K0(emailUsername)) {
                    viewModel.setQuery("Enter a username, UID or email")
                    showDialog.value = false
                } else {
                    LifecycleLaunch.launchInLifecycle(viewModel, LoginAction(viewModel, emailUsername, role, perms, null))
                    showDialog.value = false
                }
                return Unit
            }

            else -> {
                val content = first as Function1<Any?, Any?>
                val colors = second as u.d_2
                val composer = p2 as c1.m0_2
                val changed = p3 as Int
                // Passes changed and 1 along with whether bits 0x11 differ from 16: changed = 16
                // gives (0, false), and changed = 17 gives (1, true).
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    var holderValue = composer.P()
                    if (holderValue === c1.n_2.a) {
                        holderValue = u.f_2()
                        composer.n0(holderValue)
                    }
                    val holder = holderValue as u.f_2
                    // The holder is cleared before content fills it, so a reused holder starts
                    // empty.
                    holder.a.clear()
                    content(holder)
                    holder.a(colors, composer, 0)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
