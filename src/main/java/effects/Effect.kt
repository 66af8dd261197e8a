package effects

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize

/**
 * An animated background effect drawn on a canvas. Its implementers name the same three steps in
 * two ways (resize or updateSize, draw on b2.d_2 or on a DrawScope, copy or asSelf); each
 * implementer overrides one of each pair, and the other hands on to it.
 */
interface Effect {
    /** Takes the canvas size and quality tier; a zero size leaves the effect inactive. */
    fun resize(env: EffectEnv): Unit = updateSize(env)

    fun updateSize(env: EffectEnv): Unit = resize(env)

    /** Draws one frame, [dt] milliseconds after the previous one. */
    fun draw(scope: b2.d_2, dt: Float): Unit = draw(scope.real, dt)

    fun draw(scope: DrawScope, dt: Float): Unit = draw(b2.d_2.of(scope), dt)

    /** The form used at LOW quality: a lighter instance, or this one. */
    fun copy(): Effect = asSelf()

    fun asSelf(): Effect = copy()

    /** Sizes the effect to [size] (pixels) at [quality]. */
    fun prepare(size: IntSize, quality: ImageQuality) {
        val packed = (size.width.toFloat().toRawBits().toLong() shl 32) or
            (size.height.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
        resize(EffectEnv(packed, quality))
    }

    /** Frees what the effect holds; nothing by default. */
    fun release() {}

    /** The form drawn at LOW quality (ImageUtils.ImageFromRegistry). */
    fun simplified(): Effect = copy()

    /**
     * Draws the frame at [time] seconds of the effect's clock ([frameTimeNanos] the frame's stamp, 0 after a
     * pause): the effect moves on by the time since the frame it drew last.
     */
    fun draw(scope: DrawScope, time: Float, frameTimeNanos: Long) {
        val last = lastDrawn.put(this, time) ?: time
        draw(scope, (time - last) * 1000f)
    }
}

// The clock time each effect last drew at.
private val lastDrawn = java.util.WeakHashMap<Effect, Float>()
