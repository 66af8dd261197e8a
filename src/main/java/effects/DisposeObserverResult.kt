package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.health.StepCounter

/**
 * The onDispose of the step counting effect (ComposeBuilderLambda kind 6): leaving the composition takes
 * [observer] off [owner]'s lifecycle. The step counter keeps its sensor listener; it has no way to stop it.
 */
class DisposeObserverResult(
    @JvmField val owner: LifecycleOwner,
    @JvmField val observer: LifecycleEventObserver,
    @JvmField val stepCounter: StepCounter?,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
