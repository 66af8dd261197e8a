/*
 * Renders one walk-summary stat on the passed composer: a centred column with the value in bold 18
 * sp in the given colour over a muted label of size 11.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui3.Muted
import app.ui3.colorOf
import app.ui3.show

/** One stat of a walk's summary card: its [value] in [color] over its [label]. */
object WalkStat {
    /**
     * changed is never read, so every call draws the same column whatever flags it gets.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(changed: Int, color: Long, composer: Composer, value: String, label: String) = composer.show {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, color = colorOf(color), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Muted(label, size = 11)
        }
    }
}
