package app.glance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.widgetsize.provideWidgetSizes

/**
 * Keeps its arguments so every invoke repeats the same provideWidgetSizes call with them.
 */
class ComposeLambdaWrapper(
    val changed: Int,
    val size: Long,
    val state: TrackingState,
    val content: @Composable () -> Unit,
) : Function2<Composer, Int, Unit> {
    // Restarts the composable with the "changed" marker bit forced on
    override fun invoke(composer: Composer, changedFlags: Int) {
        provideWidgetSizes(changed or 1, size, composer, state, content)
    }
}
