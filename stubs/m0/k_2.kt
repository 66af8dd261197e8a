// Stand-in for foundation's context-menu composables under their lost name (a plain one): b(attr, color) = a menu
// item's leading icon, the drawable that theme attribute names, tinted; a(state, data) = the menu's popup (plain).
package m0

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import x0.compose

object k_2 {
    @JvmStatic
    fun b(iconAttr: Int, color: Long, composer: Composer, changed: Int) {
        var drawable: Drawable? = null
        composer.compose {
            val context = LocalContext.current
            val value = TypedValue()
            if (context.theme.resolveAttribute(iconAttr, value, true) && value.resourceId != 0) {
                drawable = ContextCompat.getDrawable(context, value.resourceId)?.mutate()
            }
        }
        val d = drawable ?: return
        d.setTint(x0.color(color).toArgb())
        d.setTintMode(PorterDuff.Mode.SRC_IN)
        p_2.a.a(d, composer, changed)
    }

    @JvmStatic
    fun a(state: k0.g_2, data: k0.c_2, composer: Composer, changed: Int) {}
}
