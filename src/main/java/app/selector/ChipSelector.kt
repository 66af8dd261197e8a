package app.selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.LocalStrings

/** The goal's chips (lose, maintain, gain): [selected] is marked, a tap calls [onSelect] with the chip's key. */
@Composable
fun ChipSelector(selected: String, onSelect: (String) -> Unit, modifier: Modifier?) {
    val s = LocalStrings.current
    Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((key, label) in listOf("lose" to s.loseWeight(), "maintain" to s.stayHealthy(), "gain" to s.buildUp())) {
            FilterChip(selected = selected == key, onClick = { onSelect(key) }, label = { Text(label) })
        }
    }
}
