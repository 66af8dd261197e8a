// Stand-in for material3's DividerKt under a readable name: draw = HorizontalDivider(modifier, thickness, color) with
// its defaults mask; hands on to x0.v_2.g (the real HorizontalDivider).
package app.store

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ContentHelper {
    @JvmStatic
    fun draw(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        x0.v_2.g(modifier, thickness, color, composer, changed, defaults)
}
