/*
 * Bridges a drawable's callbacks into the DrawablePainter that owns it. Invalidations bump the
 * painter's counter and recompute its size state, and scheduling requests are posted to or removed
 * from MainHandler's handler.
 */
package app.drawable

import android.graphics.drawable.Drawable
import geometry.Size
import sizing.IntSizes

class DrawableCallbackAdapter(val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        val painter = painter
        // Incrementing this counter is what causes a redraw, because onDraw reads it.
        painter.invalidateCount.value++
        val drawable = painter.drawable
        painter.size.value = Size(
            if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0)
                IntSizes.pack(drawable.intrinsicWidth, drawable.intrinsicHeight)
            else
                // Fallback when the drawable has no intrinsic dimensions.
                9205357640488583168L
        )
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
        MainHandler.handler.value.postAtTime(what, time)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        MainHandler.handler.value.removeCallbacks(what)
    }
}
