package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import app.i18n.AppStrings
import app.maps.util.WalkImages
import app.user.MealState
import app.user.RawEntry

/** The water drop the water card draws. */
fun WalkImages.getWaterDropIcon(): ImageVector = waterDropVector().real

/** Millilitres of water logged on the state's selected day. */
fun WalkImages.totalExtra(state: MealState): Int = state.meals.filter { it.type == "water" }.sumOf { it.ml }

/** The amount an entry adds to the water card: its millilitres. */
val RawEntry.amount: Int
    get() = ml

/** A click of a screen's card: ActionRunnable (kind 19 logs a glass of water today, with a haptic tick). */
typealias ScreenActions = ActionRunnable

/**
 * Composable icon content over the app's strings; [kind] 28 and 11 (the water rows) are a water entry's remove icon. It is a
 * plain (composer, changed) function, as the first commit's content classes are, so that ScreenLambda kind 4's
 * rememberComposableLambda (m1.h_2.e) takes it as a two-argument block.
 */
@Suppress("UNCHECKED_CAST")
fun IconContent(@Suppress("UNUSED_PARAMETER") strings: AppStrings, kind: Int): @Composable () -> Unit {
    val icon: @Composable () -> Unit = when (kind) {
        28, 11 -> { { Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(16.dp)) } }
        else -> throw IllegalArgumentException("No content of kind $kind")
    }
    return object : (Any?, Any?) -> Any? {
        override fun invoke(composer: Any?, changed: Any?): Any? = (icon as (Composer, Int) -> Unit)(composer as Composer, (changed as Number).toInt())
    } as @Composable () -> Unit
}
