// Stand-in for Compose ui's onGloballyPositioned under a readable look-alike name: the callback gets the real
// LayoutCoordinates.
package app.measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

object PositionModifiers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onPositioned(modifier: Modifier, callback: Function1<*, *>): s1.q_2 =
        s1.q_2.of(s1.q_2.unwrap(modifier).onGloballyPositioned { (callback as (Any?) -> Any?).invoke(it) })
}
