/*
 * Draws one of three animated backgrounds, picked by a kind number fixed at construction: a slowly
 * turning ring of tick marks with a counter-rotating triangle (kind 0), a dark gradient with
 * random brief full-canvas flashes (kind 1), or soft coloured circles that drift and pulse (kind
 * 2). The payload field holds the object each kind needs, and draw casts it back to that type.
 * draw does nothing until updateSize has recorded a positive size. Each frame, draw advances the
 * animation by the elapsed time, capped at 0.05 seconds, so a long stall cannot make it jump.
 */
package effects

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.util.lerp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random
import app.text.MiscUtils.scaleLinear

/**
 * kind is read again on every updateSize and draw call to choose a branch, so it must match the
 * payload built at construction.
 */
class LoaderEffect(private val kind: Int) : Effect {
    // State shared by all kinds; kind 1 uses height as the countdown to its next flash.
    private var width = 0f
    private var height = 0f
    /**
     * Seconds of animation for kinds 0 and 2; for kind 1 it is the strength of the current flash,
     * set to 1 and then decayed towards zero.
     */
    private var phase = 0f
    /**
     * Set only by updateSize; while false, draw returns before touching the canvas.
     */
    private var active = false

    // Random source for kind 1, colour list for kind 2, path for every other kind.
    private val payload: Any = when (kind) {
        1 -> {
            // The first flash comes after 1.5 seconds of drawing.
            height = 1.5f
            // A fixed seed makes the flash intervals follow the same sequence on every run.
            Random(1303)
        }

        2 -> {
            val c = listOf(Color(0xFF7B2FF7), Color(0xFF1FB6A8), Color(0xFF4EA1FF), Color(0xFFFF4F9A))
            c
        }

        else -> {
            Path() // reused loader path
        }
    }

    override fun updateSize(env: EffectEnv) {
        when (kind) {
            0 -> {
                width = env.size.width
                height = env.size.height
                phase = 0f
                active = width > 0f && height > 0f
            }

            // Only the width is kept; height is reset to the 1.5 second countdown instead of the
            // canvas height, and any flash in progress is cleared.
            1 -> {
                width = env.size.width
                val h = env.size.height
                active = width > 0f && h > 0f
                this.height = 1.5f
                phase = 0f
            }

            else -> {
                width = env.size.width
                height = env.size.height
                phase = 0f
                active = width > 0f && height > 0f
            }
        }
    }

    override fun draw(scope: DrawScope, deltaMs: Float) {
        when (kind) {
            0 -> {
                val shape = payload as Path
                if (!active) return
                phase += (deltaMs / 1000f).coerceIn(0f, 0.05f)
                val cx = width * 0.5f
                val cy = height * 0.42f
                // For example, a 400x800 canvas gives a ring of radius 128 centred at (200, 336).
                val baseRadius = min(width, height) * 0.32f
                val color = Color(0xFFB388FF)
                scope.drawCircle(
                    color = color.copy(alpha = 0.18f),
                    radius = baseRadius,
                    center = Offset(cx, cy),
                    style = Stroke(width = 2f)
                )
                scope.drawCircle(
                    color = color.copy(alpha = 0.12f),
                    radius = baseRadius * 0.7f,
                    center = Offset(cx, cy),
                    style = Stroke(width = 1.5f)
                )
                val dots = 24
                for (i in 0 until dots) {
                    // There are 24 ticks 15 degrees apart, each running from the ring out to 1.08
                    // times its radius, and the whole ring turns at half a radian per second.
                    val a = 2f * PI.toFloat() / dots * i + phase * 0.5f
                    val alpha = 0.25f
                    val start = Offset(
                        x = cx + (cos(a.toDouble()).toFloat() * baseRadius),
                        y = cy + (sin(a.toDouble()).toFloat() * baseRadius)
                    )
                    val end = Offset(
                        x = cx + (cos(a.toDouble()).toFloat() * baseRadius * 1.08f),
                        y = cy + (sin(a.toDouble()).toFloat() * baseRadius * 1.08f)
                    )
                    scope.drawLine(
                        color.copy(alpha = alpha),
                        start,
                        end,
                        strokeWidth = 2f
                    )
                }
                val r = baseRadius * 0.55f
                // The path is rebuilt each frame, so the reset keeps last frame's segments from
                // piling up.
                shape.reset()
                // Four points a third of a turn apart: a triangle back to its start.
                val arms = 4
                for (i in 0 until arms) {
                    // The triangle has 0.55 of the ring's radius and turns the opposite way at 0.7
                    // radians per second.
                    val a = i * (2f * PI.toFloat() / 3f) + (-phase * 0.7f)
                    val px = cx + (cos(a.toDouble()).toFloat() * r)
                    val py = cy + (sin(a.toDouble()).toFloat() * r)
                    if (i == 0) shape.moveTo(px, py) else shape.lineTo(px, py)
                }
                scope.drawPath(
                    shape,
                    color = color.copy(alpha = 0.2f),
                    style = Stroke(width = 2f)
                )
            }


            1 -> {
                val rnd = payload as Random
                if (!active) return
                val step = (deltaMs / 1000f).coerceIn(0f, 0.05f)
                // Countdown: when it reaches zero, a flash starts at full strength and the next
                // one is scheduled 2.5 to 6 seconds away; for example, nextFloat 0.5 gives 4.25
                // seconds.
                height -= step
                if (height <= 0f) {
                    phase = 1f
                    this.height = lerp(2.5f, 6.0f, rnd.nextFloat())
                }
                val base = listOf(Color(0xFF0A0E14), Color(0xFF161C26))
                // With no size or offset given, the gradient fills the whole draw area.
                scope.drawRect(
                    brush = Brush.verticalGradient(base)
                )
                if (phase > 0f) {
                    // Strength falls four times faster than time passes, so a flash fades out in
                    // about a quarter second and peaks at 0.5 alpha.
                    phase -= step * 4f
                    val glint = Color(0xFFCBE0FF)
                    scope.drawRect(
                        color = glint.copy(alpha = (phase.coerceIn(0f, 1f)) * 0.5f)
                    )
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val colors = payload as List<Color>
                if (!active) return
                phase += (deltaMs / 1000f).coerceIn(0f, 0.05f)
                for (i in colors.indices) {
                    // Spacing the circles 1.7 radians apart in each sine keeps them from moving in
                    // step.
                    val t = i * 1.7f
                    val cx = scaleLinear(sin(phase * 0.12f + t), 0.35f, 0.5f, width)
                    val cy = scaleLinear(cos(1.3f * t + phase * 0.1f), 0.35f, 0.5f, height)
                    val r = scaleLinear(sin(phase * 0.2f + t), 0.1f, 0.5f, min(width, height))
                    val c = colors[i]
                    val center = Offset(cx, cy)
                    val stops = listOf(c.copy(alpha = 0.16f), Color.Transparent)
                    // Each circle is a radial gradient from 0.16 alpha at its centre to
                    // transparent at radius r, so overlapping circles blend softly.
                    scope.drawCircle(brush = Brush.radialGradient(stops, center, r), radius = r, center = center)
                }
            }
        }
    }

    /**
     * Returns this same instance, state included.
     */
    override fun asSelf(): Effect = this
}
