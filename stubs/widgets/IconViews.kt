// Stand-in for material3's Icon under a readable look-alike name: icon(imageVector, contentDescription, modifier,
// tint, composer, changed, defaults), handed on to the real Icon through x0.b4.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object IconViews {
    @JvmStatic
    fun icon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        x0.b4.b(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
