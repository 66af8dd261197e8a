// Stand-in for a DisposableEffect's result under its lost name (navigation-compose's onDispose objects, by kind):
// disposing has nothing of its own to undo.
package k9

import androidx.compose.runtime.DisposableEffectResult

class v_2(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
    }
}
