package app.tabs

import androidx.compose.runtime.Composer
import app.ui3.contentOf
import app.ui3.show
import kotlinx.coroutines.CoroutineScope

// The three classes of app/ui/DispatchingLambda.kt kind 3, a content lambda that nothing of the first commit
// constructs: it keys two effects (StateSyncCoroutine modes 0 and 1) on the holder's state, then renders the state
// through the mode. No line tells more of them, so they are plain.

/** The mode that renders a state with the lambda's content: plain, shows [content]. */
class GlobalMapMode {
    @Suppress("UNUSED_PARAMETER")
    fun render(state: Any?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        composer.show(contentOf(content))
}

/** The holder whose [state] keys the lambda's effects. */
class AreaCellsFetchCoroutine(@JvmField val state: Any?)

/** The effect launched with the holder's state (mode 0 or 1): plain, its body is lost. */
class StateSyncCoroutine(
    @JvmField val holder: AreaCellsFetchCoroutine,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
