/*
 * Renders a row of fixed distance presets as filter chips, plus a hint line. Both read one shared
 * MutableIntState, so tapping a chip writes its kilometre value there and the chips and the hint
 * recompose from it.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors.accent as AccentColor
import app.util.HintText

/** Distance preset chips; the selected distance is kept in [selectedDist]. */
@Composable
fun DistanceChips(
    selectedDist: MutableIntState,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The presets are 2, 3, 5, 8 and 10 km. If selectedDist holds any other value, no chip
        // shows as selected, but the hint still prints that value.
        listOf(2, 3, 5, 8, 10).forEach { km ->
            val selected = selectedDist.intValue == km
            FilterChip(
                selected = selected,
                onClick = { selectedDist.intValue = km },
                label = { Text("$km km", fontWeight = FontWeight.SemiBold) },
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = AccentColor.copy(alpha = 0.18f),
                    selectedLabelColor = AccentColor,
                ),
            )
        }
    }
}

/** Hint describing the distance range of the selected preset. */
@Composable
fun DistanceRangeHint(
    selectedDist: MutableIntState,
) {
    // The hint shows the raw preset, so 5 gives "Loops within ±10% of 5 km". The range is only
    // stated in this text and is not computed here.
    HintText("Loops within \u00b110% of ${selectedDist.intValue} km")
}
