package app.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Stand-in for Compose foundation's draggable interaction source holder: The interactions a draggable element reports (its interaction source, when it has one). */
class InteractionState(val source: MutableInteractionSource? = null)
