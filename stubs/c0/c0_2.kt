// Stand-in for foundation's LazyGridStateKt under its lost name: a = rememberLazyGridState(firstVisibleItemIndex)
// with the compiled composer / default-mask tail.
package c0

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import x0.composeValue
import x0.isDefault

object c0_2 {
    // Mask bits: 0 firstVisibleItemIndex, 1 firstVisibleItemScrollOffset.
    @JvmStatic
    fun a(firstVisibleItemIndex: Int, composer: androidx.compose.runtime.Composer, defaults: Int): a0_2 {
        val index = if (defaults.isDefault(0)) 0 else firstVisibleItemIndex
        return a0_2(composer.composeValue { rememberLazyGridState(index) })
    }
}
