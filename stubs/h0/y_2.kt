// Stand-in for a Compose foundation text field's DisposableEffect result under its lost name: nothing to undo on
// dispose (the real DisposableEffectResult interface).
package h0

class y_2 : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}
