package app.store

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.export.RouteLayerContent
import app.export.RouteSketch
import app.export.routePointsOf
import app.ui3.modifierOf
import app.ui3.show

/**
 * A walked route as a map layer: [route] (points, route points or a shared route) drawn up to a sweep, its head
 * pulsing.
 */
class RouteLayerRenderer(val route: Any?) {
    /** The route drawn up to [sweep] (0..1) with a dot at its head pulsing once every [pulseMs] ms. */
    fun render(modifier: Any?, sweep: Float, pulseMs: Long, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-1391530436)
        composer.show {
            val period = pulseMs.coerceIn(100L, 60_000L).toInt()
            val pulse = rememberInfiniteTransition(label = "routePulse").animateFloat(
                0f, 1f, infiniteRepeatable(tween(period, easing = LinearEasing), RepeatMode.Restart), label = "pulse",
            )
            val colors = MaterialTheme.colorScheme
            RouteSketch(
                emptyList(), emptyList(), routePointsOf(route), sweep, true, pulse.value,
                colors.outline, colors.primary, modifierOf(modifier).fillMaxWidth().height(220.dp),
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = RouteLayerContent(this, ui.Modifier2.of(modifierOf(modifier)), sweep, pulseMs, changed)
        }
    }
}
