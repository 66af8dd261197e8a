package dashboard

import androidx.compose.ui.graphics.Color

/** One ring of a progress ring: [progress] as a fraction of the goal (1 = reached), its colour and label. */
data class RingSegment(val progress: Float, val color: Color, val label: String)
