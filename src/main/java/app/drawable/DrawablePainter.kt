/*
 * Adapts an Android Drawable into a Painter whose intrinsic size and redraws are backed by
 * observable state. Remembering the painter attaches a lazily built DrawableCallbackAdapter, makes
 * the drawable visible and starts any animation. Forgetting or abandoning it undoes these steps in
 * reverse order. Each draw stretches the drawable to the scope's size and paints it onto the
 * native canvas.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import app.flow2.Composables
import androidx.compose.runtime.RememberObserver
import geometry.Size
import graphics.CanvasConverter
import graphics.ComposeColorFilter
import layout.DrawScope
import painting.Painter
import sizing.IntSizes
import units.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(
    @JvmField val drawable: Drawable,
) : Painter(), RememberObserver {

    /**
     * The callback bumps this on each invalidation, and onDraw reads it so that the drawing is
     * redone.
     */
    val invalidateCount = Composables.stateOf(0)

    /**
     * The callback recomputes this on invalidation, so the intrinsic size follows drawable
     * changes. A negative width or height selects the fallback constant.
     */
    val size = Composables.stateOf(
        Size(
            if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0)
                IntSizes.pack(drawable.intrinsicWidth, drawable.intrinsicHeight)
            else
                // Fallback when the drawable has no intrinsic dimensions.
                9205357640488583168L
        )
    )

    /**
     * Lazy, so the adapter is built on the first remember and the same instance is reattached on
     * later ones.
     */
    val callback = lazy { DrawableCallbackAdapter(this) }

    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun applyAlpha(alpha: Float) {
        // Maps 0..1 onto 0..255. For example, 0.5 gives 127.5, which rounds to 128. The clamp
        // keeps out-of-range alpha within bounds.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Clearing the callback stops invalidations from reaching this painter after it leaves
        // composition.
        drawable.callback = null
    }

    override fun onRemembered() {
        val value = callback.value
        drawable.callback = value
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun applyColorFilter(colorFilter: ComposeColorFilter?) {
        drawable.colorFilter = colorFilter?.nativeFilter
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection) {
        drawable.layoutDirection = when (layoutDirection) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
    }

    override fun getIntrinsicSize(): Size = size.value

    override fun onDraw(drawScope: DrawScope) {
        val scope = drawScope.scope
        val canvas = scope.context.canvas
        // Reading the counter lets drawing observe drawable invalidations.
        invalidateCount.value

        val width = scope.size.width.roundToInt()
        val height = scope.size.height.roundToInt()
        // Bounds are reset on every draw because the scope size can differ from the intrinsic
        // bounds set in init. For example, 10.6 by 20.4 becomes 11 by 20.
        drawable.setBounds(0, 0, width, height)
        // Save and restore keep any canvas state that the drawable changes from affecting later
        // drawing, even if draw throws.
        try {
            canvas.save()
            drawable.draw(CanvasConverter.toNative(canvas))
        } finally {
            canvas.restore()
        }
    }
}
