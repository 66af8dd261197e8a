/*
 * A screen's main button: a Material button 52dp high with 16dp rounded corners, showing an
 * optional icon and a text. fullWidth stretches the caller's modifier.
 */
package app.buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The main action of a screen, with an optional leading [icon]; [fullWidth] stretches it across. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, icon: ImageVector? = null, fullWidth: Boolean = false, modifier: Modifier = Modifier) {
    // The height is added after fillMaxWidth, so the button stays 52dp tall in both modes. The
    // caller's modifier comes first.
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(16.dp),
        modifier = (if (fullWidth) modifier.fillMaxWidth() else modifier).height(52.dp),
    ) {
        if (icon != null) {
            // The icon is decorative because the text already names the action.
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text)
    }
}
