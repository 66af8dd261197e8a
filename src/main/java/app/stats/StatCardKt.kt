/*
 * Draws one statistic as a Material card, a small label above the bold value and unit, by running
 * the card's composable content directly on the composer the caller passes in.
 */
package app.stats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A figure's card in the form its decompiled caller (profile2.DispatchLambda kind 4) calls it. */
object StatCardKt {
    /** [value] [unit] under [label]. */
    @JvmStatic
    fun StatCard(label: String, value: String, unit: String, modifier: s1.q_2, composer: Composer, changed: Int) =
        show(composer) {
            // The caller's modifier goes on the card itself, so size and placement come from
            // outside, while the 12 dp padding applies only inside.
            Card(modifier) {
                Column(Modifier.padding(12.dp)) {
                    Text(label, style = MaterialTheme.typography.labelMedium)
                    // Value and unit join with one space, e.g. "4.2" and "km" give "4.2 km".
                    Text("$value $unit", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                }
            }
        }

    private fun show(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
