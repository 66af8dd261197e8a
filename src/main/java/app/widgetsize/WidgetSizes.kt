package app.widgetsize

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.glance.TrackingState

/**
 * The size box's restart: lays [content] out at [size] (a packed DpSize) under [sizeMode], through
 * the size box's own node (app.glance.ComposeContentLambda).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun provideWidgetSizes(changed: Int, size: Long, composer: Composer, sizeMode: TrackingState, content: @Composable () -> Unit) {
    app.notify.AppHelpers.widgetSizeContent(changed, size, composer, sizeMode, content as Function2<c1.m0_2, Int, Unit>)
}
