package app.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.user.SessionViewModel

/**
 * The feedback route under the name DestinationLambda gives it: the first commit's SharedHelpers.FeedbackScreen
 * (the user's submissions, + for the Bug/Feature form) over [viewModel]; [onBack] leaves it.
 */
@Composable
fun FeedbackScreen(onBack: () -> Any?, viewModel: SessionViewModel?) {
    SharedHelpers.FeedbackScreen({ onBack() }, viewModel, c1.m0_2.of(currentComposer), 0)
}
