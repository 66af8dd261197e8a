// Stand-in for a merged DisposableEffectResult class under its lost name (kind picks the body): 9 clears the
// listener set on its owner (owner.P(null); the owner's class is another helper's stand-in, reached by name),
// 10 lets the screen turn off again (keepScreenOn = false).
package d

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

class b_2(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> target!!.javaClass.methods.first { it.name == "P" && it.parameterCount == 1 }.invoke(target, null)
            10 -> (target as View).keepScreenOn = false
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
