package app.effects

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * The walk summary's reveal: a veil in the background colour over the summary that fades away once [expanded]
 * turns true (the caller flips it after its first frame, so the fade runs).
 */
@Composable
fun ExpandedMapOverlay(expanded: Boolean) {
    val veil by animateFloatAsState(if (expanded) 0f else 1f, tween(600), label = "summaryReveal")
    if (veil > 0f) {
        Box(Modifier.fillMaxSize().alpha(veil).background(MaterialTheme.colorScheme.background))
    }
}
