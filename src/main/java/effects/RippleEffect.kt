/*
 * Draws either translucent wave bands stacked down the canvas (kind 0) or a jagged bright line
 * that appears at random intervals and flickers out (kind 1). The private kind decides what the
 * untyped fields rings, items and colors hold. For kind 0 these are the band paths, the gradient
 * brushes and the palette. For kind 1 they are a seeded Random and two 15-entry coordinate arrays.
 * updateSize must run before draw, because it builds the brushes and enables drawing only for a
 * positive size. draw advances phase by the elapsed time, capped at 0.05 seconds per frame.
 */
package effects

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.util.lerp
import kotlin.math.PI
import kotlin.math.sin
import kotlin.random.Random
import app.text.MiscUtils.scaleLinear

/** Layered wave bands (kind 0) or a flickering jagged flash (kind 1). */
class RippleEffect private constructor(
    private val kind: Int,
    private val count: Int,
    private var speed: Float
) : Effect {
    /**
     * Wave-band form: count bands, with speed used as the horizontal step in pixels between
     * sampled points of each wave.
     */
    constructor(count: Int, speed: Float) : this(0, count, speed)

    /**
     * Flash form: 14 line segments; speed starts at zero and is overwritten by updateSize.
     */
    constructor() : this(1, 14, 0f)

    private var width = 0f
    /**
     * For kind 1, height is the countdown in seconds to the next flash, so the first one comes
     * after one second.
     */
    private var height = if (kind == 0) 0f else 1.0f
    private var phase = 0f
    private var active = false

    private val rings: Any = if (kind == 0) Array(count) { Path() } else Random(6780)
    private var items: Any = if (kind == 0) emptyList<Brush>() else FloatArray(14 + 1)
    private val colors: Any = if (kind == 0) {
        listOf(
            Color(0xFF1FB6A8),
            Color(0xFF4EA1FF),
            Color(0xFF7B2FF7),
            Color(0xFFC8FF3D)
        )
    } else FloatArray(14 + 1)

    override fun updateSize(env: EffectEnv) {
        if (kind == 0) {
            width = env.size.width
            height = env.size.height
            phase = 0f
            active = width > 0f && height > 0f
            @Suppress("UNCHECKED_CAST")
            val palette = colors as List<Color>
            // There is one brush per band, cached because it depends only on size. With count 4
            // and height 1000, band 2 sits at 525, and its gradient runs from transparent at 405
            // to 0.3 alpha at the bottom; colours cycle through the palette.
            items = (0 until count).map { i ->
                val baseY = (0.45f / count * i + 0.3f) * height
                val band =
                    Brush.verticalGradient(
                        colors = listOf(
                            palette[i % palette.size].copy(alpha = 0f),
                            palette[i % palette.size].copy(alpha = 0.3f)
                        ), startY = baseY - 0.12f * height, endY = height
                    )
                return@map band
            }
        } else {
            // For kind 1, speed holds the canvas width and width holds the canvas height, and draw
            // reads them under those names.
            speed = env.size.width
            width = env.size.height
            active = speed > 0f && width > 0f
            this.height = 1.0f
            phase = 0f
        }
    }

    override fun draw(scope: DrawScope, deltaMs: Float) {
        if (kind == 0) {
            if (!active) return
            phase += (deltaMs / 1000f).coerceIn(0f, 0.05f)

            val w = width
            // One full sine period spans the canvas width.
            val k = (2 * PI / w).toFloat()

            for (i in 0 until count) {
                val path = (rings as Array<Path>)[i]
                val y0 = (0.45f / count * i + 0.3f) * height
                // Amplitude comes from scaleLinear of the band index, so each band swings by a
                // different height.
                val amp = scaleLinear(i.toFloat(), 0.015f, 0.1f, height)

                // Later bands oscillate faster in time, and adding i to the sine offsets each
                // band's starting phase.
                val freq = 0.6f + i * 0.25f
                path.reset()
                path.moveTo(0f, y0)
                var x = 0f
                while (x <= w) {
                    val y = y0 + sin(phase * freq + k * x + i) * amp
                    path.lineTo(x, y)
                    x += speed
                }
                // Dropping to the bottom corners closes the shape, so the fill covers everything
                // below the wave.
                path.lineTo(w, height)
                path.lineTo(0f, height)
                path.close()

                @Suppress("UNCHECKED_CAST")
                val fill = (items as List<Brush>)[i]
                scope.drawPath(path, fill)
            }
        } else {
            val rand = rings as Random
            val ys = colors as FloatArray
            val xs = items as FloatArray

            if (!active) return

            val step = (deltaMs / 1000f).coerceIn(0f, 0.05f)
            height -= step

            val cols = count
            if (height <= 0f) {
                // The line starts at a random x between 20% and 80% of the width. Each of the next
                // 14 points moves down an equal share of the height. Its sideways offset from the
                // start is up to 0.11 of the width times (t + 0.4), or about 0.154 at the bottom.
                xs[0] = lerp(0.2f * speed, speed * 0.8f, rand.nextFloat())
                ys[0] = 0f
                for (col in 1..cols) {
                    val t = col.toFloat() / cols
                    val wave = (t + 0.4f) * ((rand.nextFloat() - 0.5f) * speed * 0.22f)
                    xs[col] = wave + xs[0]
                    ys[col] = width * t
                }
                // A flash lasts half a second of phase, and the next one comes 2 to 5 seconds
                // later.
                phase = 0.5f
                height = lerp(2.0f, 5.0f, rand.nextFloat())
            }

            if (phase > 0f) {
                phase -= step
                // The alpha falls linearly from 1 to 0 as phase runs out.
                val a = (phase / 0.5f).coerceIn(0f, 1f)
                // Flicker between full and reduced brightness while fading out.
                val duality = if ((phase * 40f).toInt() % 2 == 0) 1f else 0.4f
                val main = Color(0xFFCFE6FF)
                val alpha = a * duality
                val alphaSoft = alpha * 0.3f

                // Each segment is drawn twice: first a 9-pixel glow at 30% of the alpha, then a
                // 3-pixel core on top.
                for (col in 0 until cols) {
                    val p0 = Offset(xs[col], ys[col])
                    val p1 = Offset(xs[col + 1], ys[col + 1])
                    scope.drawLine(
                        color = main.copy(alpha = alphaSoft),
                        start = p0,
                        end = p1,
                        strokeWidth = 9f,
                        cap = StrokeCap.Round
                    )
                    scope.drawLine(
                        color = main.copy(alpha = alpha),
                        start = p0,
                        end = p1,
                        strokeWidth = 3f,
                        cap = StrokeCap.Round
                    )
                }
            }
        }
    }

    /**
     * For kind 0, this returns a new 2-band instance that samples every 24 pixels; it has no size
     * until updateSize runs on it. Kind 1 returns itself.
     */
    override fun asSelf(): Effect = when (kind) {
        0 -> RippleEffect(2, 24f)
        else -> this
    }
}
