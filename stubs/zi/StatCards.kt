// The app's stat card composable that R8 moved into the lost-name class zi.a_2 (its s): a walk stat's icon, value,
// unit and label in a colour, drawn by app.components.StatCard (not a library class).
package zi

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.StatCard
import x0.color
import x0.compose
import x0.imageVectorOf

object StatCards {
    @JvmStatic
    fun show(icon: Any?, value: String, unit: String, label: String, tint: Long, modifier: Modifier, composer: Composer) =
        composer.compose { StatCard(imageVectorOf(icon), value, unit, label, color(tint), modifier) }
}
