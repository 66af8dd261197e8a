/*
 * A DisposableEffect body that adds a LifecycleStateObserver, built from the shared Boolean state
 * and mode 0 or 1 taken from kind, to the owner's lifecycle and removes that same observer when
 * the effect is disposed.
 */
package app.audio

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

class LifecycleEffect(
private val owner: LifecycleOwner,
private val stateHolder: MutableState<Boolean>,
private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                val observer = LifecycleStateObserver(stateHolder, 0)
                owner.lifecycle.addObserver(observer)
                // Removing the same instance on dispose keeps observers from piling up, one more
                // each time the effect re-runs.
                return scope.onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
            }
            else -> {
                val observer = LifecycleStateObserver(stateHolder, 1)
                owner.lifecycle.addObserver(observer)
                return scope.onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
            }
        }
    }
}
