// Stand-in for a merged DisposableEffectResult class under its lost name (the first commit's copies of library
// internals build it with a kind and the two values to let go of); plain: disposing holds nothing to undo here.
package d0

import androidx.compose.runtime.DisposableEffectResult

class z0_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DisposableEffectResult {
    override fun dispose() {
    }
}
