package ui

import androidx.compose.ui.geometry.Rect

/** Gives a child's bounds, null while it is not placed. */
fun interface BoundsSource {
    fun bounds(): Rect?
}
