/*
 * Draws a button's content through an untyped three-argument lambda. Only the composer argument is
 * used: it is cast to Composer to emit the icon, a 6dp gap and the label.
 */
package ah

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.show

/** Kind 18: a button's content, [icon] before [label] (SheetContentLambda's second layout). */
class ArgsLambda(private val kind: Int, private val icon: f2.f_2, private val label: String) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).show {
            // The icon has no content description because the label beside it names the action.
            Icon(icon.real, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
            Text(label)
        }
        return Unit
    }
}
