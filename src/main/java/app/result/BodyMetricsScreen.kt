package app.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.user.WalkViewModel
import com.solleza.strengthbuilder.model.WalkSession

/**
 * The walk screen under the name ContentLambda gives it: the first commit's SharedHelpers.WalkScreen over
 * [walkViewModel]. [weight] and [height] set the walk's estimates and [stepGoal] its progress; a finished walk's
 * summary hands it to [onSave] (Done) or [onDiscard] (Delete this walk); [onBack] closes the screen.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun BodyMetricsScreen(
    weight: Float,
    height: Float,
    stepGoal: Int,
    onSave: (WalkSession) -> Unit,
    onDiscard: (WalkSession) -> Unit,
    onBack: () -> Any?,
    walkViewModel: WalkViewModel,
) {
    SharedHelpers.WalkScreen(
        weight, height, stepGoal, onSave as (Any?) -> Unit, onDiscard as (Any?) -> Unit, { onBack() }, walkViewModel,
        c1.m0_2.of(currentComposer), 0,
    )
}
