// Stand-in for material3's DividerKt under a readable name: draw = HorizontalDivider(modifier, thickness, color) with
// its defaults mask; hands on to x0.v_2.g (the real HorizontalDivider). DEFAULT = the ripple's default alpha
// (material3's RippleDefaults.RippleAlpha), which app.store.FlagUpdater hands its ripple node.
package app.store

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ContentHelper {
    @JvmStatic
    fun draw(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        x0.v_2.g(modifier, thickness, color, composer, changed, defaults)

    /** The ripple alphas: dragged, focused, hovered, pressed. */
    @JvmField
    val DEFAULT: androidx.compose.material.ripple.RippleAlpha =
        androidx.compose.material.ripple.RippleAlpha(0.16f, 0.1f, 0.08f, 0.1f)
}
