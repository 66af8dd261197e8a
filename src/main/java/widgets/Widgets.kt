/*
 * Offers a radio option row and a full-width button as functions that take an explicit composer.
 * Each one builds a composable lambda and invokes it with that composer and 0 changed flags.
 */
package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shared buttons and options for callers that hold a composer. */
object Widgets {
    /**
     * Shows a radio button followed by its label, centred vertically; only the radio button calls
     * onClick, not the label text.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun titleOption(label: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        (@Composable {
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selected, onClick = onClick)
                Text(label)
            }
        } as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A full-width button with [icon] before [text]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun primaryButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, icon: f2.f_2?, enabled: Boolean, loading: Boolean,
        containerColor: Long, contentColor: Long, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bit 16 of defaults marks enabled as not given, which forces true. For example, defaults
        // of 16 with enabled false still yields an enabled button.
        val on = if (defaults and 16 != 0) true else enabled
        (@Composable {
            Button(onClick = onClick, modifier = (modifier?.let { s1.q_2.unwrap(it) } ?: Modifier).fillMaxWidth(), enabled = on) {
                // A given icon comes first, with an 8 dp gap and no content description; without
                // an icon only the text shows.
                if (icon != null) {
                    Icon(icon.real, contentDescription = null)
                    Spacer(Modifier.width(8.dp))
                }
                Text(text)
            }
        } as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
