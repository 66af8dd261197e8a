package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import app.i18n.AppStrings
import app.maps.util.WalkImages
import app.user.AppViewModel
import app.user.MealState
import app.user.RawEntry
import h2.ClickHandler

/** The water drop the water card draws. */
fun WalkImages.getWaterDropIcon(): ImageVector = waterDropVector().real

/** Millilitres of water logged on the state's selected day. */
fun WalkImages.totalExtra(state: MealState): Int = state.meals.filter { it.type == "water" }.sumOf { it.ml }

/** The amount an entry adds to the water card: its millilitres. */
val RawEntry.amount: Int
    get() = ml

/** A click of a screen's card; [kind] 19 logs a glass of water (250 ml) with a haptic tick. */
class ScreenActions(private val kind: Int, private val haptics: ClickHandler, private val viewModel: AppViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> {
                haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                viewModel.addWater(250)
            }
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}

/** Composable icon content over the app's strings; [kind] 28 and 11 (ScreenLambda's water rows) are a water entry's remove icon. */
class IconContent(val strings: AppStrings, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            28, 11 -> Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(16.dp))
            else -> throw IllegalArgumentException("No content of kind $kind")
        }
    }
}
