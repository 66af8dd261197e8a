/*
 * Acts as a two-argument callback that runs one of four bodies based on kind. Kind 0 provides a
 * view model store for a navigation entry, kind 1 launches a screen-offset coroutine, and kind 2
 * renders the tab bar. Any other kind remembers two state-sync effects for the fetch holder,
 * launches both keyed on its state, and then renders the map mode. The three stored fields are
 * reused with different types for each kind, and every path returns Unit.
 */
package app.ui

import m1.g_2 as ComposableLambda
import app.flow2.Composables
import app.flow2.Composer
import app.flow2.ComposerConstants
import androidx.compose.runtime.saveable.SaveableStateHolder as Holder
import app.icons.Icons
import r.y0_2 as RouteController
import androidx.navigation.NavBackStackEntry as SocialState
import app.tabs.AreaCellsFetchCoroutine
import app.tabs.GlobalMapMode
import app.tabs.StateSyncCoroutine
import app.tabs.TabBar
import app.tabs.TabItemSpec
import app.ui3.AppUi
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Several composable and coroutine callbacks sharing one class; [kind] selects which body runs. */
@Suppress("UNCHECKED_CAST")
class DispatchingLambda : Lambda<Any>, Function2<Any?, Any?, Any> {
    /**
     * Kinds 1 and 3 come from their own constructors, while kinds 0 and 2 are only reachable
     * through the general constructor.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(scope: CoroutineScope, route: RouteController, state: SocialState) : super(2) {
        kind = 1
        first = scope
        second = route
        third = state
    }

    constructor(third: Any?, first: Any?, second: Function2<*, *, *>, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(holder: AreaCellsFetchCoroutine, mode: GlobalMapMode, content: Function2<*, *, *>) : super(2) {
        kind = 3
        third = holder
        first = mode
        second = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                AppUi.provideViewModelStore(
                    third as SocialState,
                    first as Holder,
                    second as ComposableLambda,
                    composer,
                    Composables.updateChangedFlags(385)
                )
            }
            1 -> {
                // Kind 1: only the first argument's value reaches the launched coroutine, along
                // with the stored route and entry.
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                (first as CoroutineScope).launch(
                    block = ScreenOffset(floatValue, second as RouteController, third as SocialState, null)
                )
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                TabBar.render(
                    third as Icons,
                    first as TabItemSpec,
                    second as Function2<Any?, Any?, Any?>,
                    composer,
                    Composables.updateChangedFlags(1)
                )
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val holder = third as AreaCellsFetchCoroutine
                // The second argument is false only when the two lowest bits of changed are
                // exactly 2. For example, changed = 2 gives false and changed = 3 gives true.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val state = holder.state
                    val holderChanged = composer.changed(holder)
                    var firstEffect = composer.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    // A new effect is built when the holder changed or nothing was remembered yet,
                    // which the EMPTY marker signals. Otherwise the instance from an earlier pass
                    // is reused.
                    if (holderChanged || firstEffect === empty) {
                        firstEffect = StateSyncCoroutine(holder, null, 0)
                        composer.updateRememberedValue(firstEffect)
                    }
                    // Both effects are keyed on the same holder state, and the first is set up
                    // before the second.
                    Composables.launchedEffect(composer, state, firstEffect as Function2<Any?, Any?, Any?>)
                    val holderChangedAgain = composer.changed(holder)
                    var secondEffect = composer.rememberedValue()
                    if (holderChangedAgain || secondEffect === empty) {
                        secondEffect = StateSyncCoroutine(holder, null, 1)
                        composer.updateRememberedValue(secondEffect)
                    }
                    Composables.launchedEffect(composer, state, secondEffect as Function2<Any?, Any?, Any?>)
                    (first as GlobalMapMode).render(state, second as Function2<Any?, Any?, Any?>, composer, 0)
                } else {
                    // If the body is not run, the rest of the group is skipped and nothing is
                    // launched or rendered.
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
