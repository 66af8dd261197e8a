package app.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The interactions a draggable element reports (its interaction source, when it has one). */
class InteractionState(val source: MutableInteractionSource? = null)
