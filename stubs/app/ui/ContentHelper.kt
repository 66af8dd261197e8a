// Stand-in for Compose runtime's DisposableEffectResult of an effect under a readable name (ActionLambda kind 23).
package app.ui

import androidx.compose.runtime.DisposableEffectResult

class ContentHelper(@JvmField val effect: Any?) : DisposableEffectResult {
    override fun dispose() {}
}
