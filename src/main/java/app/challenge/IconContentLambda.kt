/*
 * Draws a permission tile's icon when called with a composer and changed flags, returning Unit.
 * The permission's icon is drawn 24 dp wide, centred in the tile and tinted with the theme's
 * accent colour.
 */
package app.challenge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.PermissionInfo
import app.ui3.colorOf
import app.ui3.show
import theme.ThemeColors

/** A tile's icon content: kind 14 centres the permission's icon, in the accent colour, in its tile. */
class IconContentLambda(private val info: PermissionInfo, private val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The composer argument must be a Composer, or the cast throws before anything is drawn.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).show {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Icon(info.icon.real, contentDescription = null, modifier = Modifier.size(24.dp), tint = colorOf(ThemeColors.accent))
            }
        }
        return Unit
    }
}
