package ui

import androidx.compose.ui.geometry.Rect

/** Stand-in for Compose foundation's bring-into-view bounds provider (bringIntoView's () -> Rect?): gives a child's bounds, null while it is not placed. */
fun interface BoundsSource {
    fun bounds(): Rect?
}
