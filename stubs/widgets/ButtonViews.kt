// Stand-in for material3's Button under a readable look-alike name: button(onClick, modifier, enabled, shape,
// colors, elevation, border, contentPadding, content, composer, changed, defaults), handed on to x0.v_2.b.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ButtonViews {
    @JvmStatic
    fun button(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int
    ) = x0.v_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)
}
