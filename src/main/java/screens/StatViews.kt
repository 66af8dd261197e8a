package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui3.Muted
import app.ui3.modifierOf
import app.ui3.show

/** The stat cells of the profile and day summaries. */
object StatViews {
    /** A value with its unit over its label, centred in [modifier] (a row's equal share). */
    @JvmStatic
    fun statItem(label: String, value: String, unit: String, modifier: Any?, composer: Composer, changed: Int) = composer.show {
        Column(modifierOf(modifier), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, fontWeight = FontWeight.Bold, fontSize = 18.sp, color = MaterialTheme.colorScheme.onSurface)
            if (unit.isNotEmpty()) Muted(unit)
            Muted(label)
        }
    }

    /** Whole amounts without decimals (1850.0 as "1850"), others with one digit. */
    @JvmStatic
    fun formatAmount(value: Number): String {
        val d = value.toDouble()
        return if (d == Math.floor(d) && !d.isInfinite()) d.toLong().toString() else "%.1f".format(d)
    }
}
