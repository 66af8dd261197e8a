package app.profile2

import androidx.compose.runtime.Composer

/** What DispatchLambda kind 0 draws over its box, given a reader of the box's bounds. */
fun interface OverlaySlot {
    fun render(bounds: Function0<*>, composer: Composer, changed: Int)
}
