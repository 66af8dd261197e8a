/*
 * Draws animated visuals for assets chosen by a string key and supplies a few Compose layout
 * helpers. The four DrawScope lambdas hold no state of their own: each reads only the canvas size
 * or center plus its `asset` and `phase` arguments, so a caller redraws with a new phase on each
 * frame. Most animated terms are built on 2π·phase, so a phase change of 1 completes one cycle.
 * Any unmatched key falls to an `else` branch with a default look. The measure lambdas measure
 * their single child and hand placement to helper functions.
 */
package app.dispatch4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import app.actions.k0_2
import effects.GlowStops
import interpolation.interpolate
import kotlin.math.cos
import kotlin.math.sin
import t.r1_2
import y0.a_2
import y0.b_2

// Full-width bar in the swatch's color with vertical padding
val swatchDivider: @Composable (ColorSwatch) -> Unit = { swatch ->
    Spacer(
        Modifier.padding(vertical = SwatchVerticalPadding)
            .fillMaxWidth()
            .height(SwatchHeight)
            .background(swatch.color)
    )
}

/**
 * Measures the child with the incoming constraints unchanged and reports the child's own size; the
 * ruler block and placement block both come from helper calls that take fixed integer arguments.
 */
val rulerLayout: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height, emptyMap(), r1_2(10) as (androidx.compose.ui.layout.RulerScope.() -> Unit), k0_2(placeable, 7))
}

// Measures wider by twice the extra size and reports the width without it
val expandedWidthLayout: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    val extraPx = b_2.a.roundToPx()
    val extraSize = extraPx * 2
    val placeable = measurable.measure(constraints.offset(horizontal = extraSize))
    layout(placeable.width - extraSize, placeable.height, emptyMap(), a_2(extraPx, 1, placeable))
}

// Measures taller by twice the extra size and reports the height without it
val expandedHeightLayout: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    val extraPx = b_2.b.roundToPx()
    val extraSize = extraPx * 2
    val placeable = measurable.measure(constraints.offset(vertical = extraSize))
    layout(placeable.width, placeable.height - extraSize, emptyMap(), a_2(extraPx, 0, placeable))
}

/**
 * Fills the whole canvas for the given asset key, with `phase` driving the motion; the `when`
 * holds three named keys and a rotating-gradient fallback.
 */
val drawAssetBackground: DrawScope.(asset: String, phase: Float) -> Unit = { asset, phase ->
    val w = size.width
    val h = size.height
    when (asset) {
        "ocean_flow" -> {
            // Animated waves: horizontal lines that tilt with the phase
            drawRect(Brush.verticalGradient(listOf(Color(0xFF013A63), Color(0xFF2C7DA0), Color(0xFF61A5C2))))
            // Each wave gets its own phase offset of i radians through the `+ i` term in the sine,
            // so the three lines do not tilt in step.
            val waves = 3
            for (i in 0 until waves) {
                val y = interpolate(i.toFloat(), 0.2f, 0.4f, h)
                // The amplitude ranges over ±0.05·h. Because it is added at the start and
                // subtracted at the end, the line tilts around its midpoint rather than moving up
                // and down; at h = 400 each end moves at most 20 px.
                val amplitude = 0.05f * h * sin((2 * phase * Math.PI + i).toFloat())
                drawLine(
                    color = Color.White.copy(alpha = 0.12f),
                    start = Offset(0f, y + amplitude),
                    end = Offset(w, y - amplitude),
                    strokeWidth = h * 0.06f
                )
            }
        }
        "cyber_grid" -> {
            // Neon moving grid lines
            drawRect(Brush.verticalGradient(listOf(Color(0xFF05070A), Color(0xFF0B1E2A))))
            // The grid cell is a sixth of the height, and it sets both the row and the column
            // spacing.
            val spacing = h / 6f
            val glow = Color(0xFF1FB6FF).copy(alpha = 0.35f)
            // With a zero height the spacing is zero, the loops below would never advance, and
            // they would never end; this guard skips drawing in that case.
            if (spacing > 0f) {
                // Starting one spacing above the top lets a row slide in as phase grows. At h =
                // 600 (spacing 100) and phase 0.25, rows fall at -75, 25, 125 … 525.
                var yy = -spacing + phase * spacing
                while (yy < h) {
                    drawLine(color = glow, start = Offset(0f, yy), end = Offset(w, yy), strokeWidth = 1.5f)
                    yy += spacing
                }
                // Columns start at x = 0 and ignore phase, so only the horizontal rows move.
                var xx = 0f
                while (xx < w) {
                    drawLine(color = glow, start = Offset(xx, 0f), end = Offset(xx, h), strokeWidth = 1.5f)
                    xx += spacing
                }
            }
        }
        "galaxy" -> {
            // Stars twinkling at fixed relative positions
            drawRect(Brush.linearGradient(listOf(Color(0xFF0B0420), Color(0xFF241A4A), Color(0xFF0B0420))))
            // `GlowStops` entries are read as fractional (x, y) pairs and scaled by the canvas
            // size at the circle's center.
            for (star in GlowStops) {
                val x = star.first
                val y = star.second
                // The sine term mapped to [0, 1] is then squeezed into an alpha of [0.4, 1.0], so
                // no star fully vanishes. The `12 * x` offset puts stars at different x positions
                // out of step.
                val twinkle = (sin((2 * phase * Math.PI + 12 * x).toFloat()) * 0.5f + 0.5f) * 0.6f + 0.4f
                drawCircle(color = Color.White.copy(alpha = twinkle), radius = 1.6f, center = Offset(x * w, y * h))
            }
        }
        else -> {
            // Linear gradient whose direction rotates with the phase
            val angle = (phase * 2f * Math.PI).toFloat()
            // `dx` and `dy` are scaled by width and height separately, so the endpoints trace an
            // ellipse around the center. At phase 0, dx = w and dy = 0, giving a left-to-right
            // gradient from (-w/2, h/2) to (3w/2, h/2).
            val dx = cos(angle) * w
            val dy = sin(angle) * h
            // The first and last colors match, so both ends of the gradient share the same edge
            // color.
            val colors = listOf(Color(0xFF0A0F1E), Color(0xFF1FB6A8), Color(0xFF7B2FF7), Color(0xFF0A0F1E))
            drawRect(
                Brush.linearGradient(
                    colors,
                    start = Offset(w / 2f - dx, h / 2f - dy),
                    end = Offset(w / 2f + dx, h / 2f + dy)
                )
            )
        }
    }
}

/**
 * Draws a pulse effect sized from `base`, which is half the smaller canvas side, so it fits inside
 * the shorter dimension.
 */
val drawAssetPulse: DrawScope.(asset: String, phase: Float) -> Unit = { asset, phase ->
    val c = center
    val base = size.minDimension / 2f
    when (asset) {
        "orbiting_dots" -> {
            // Multiple dots orbiting at radius
            val orbitRadius = 0.92f * base
            val dotCount = 6
            for (i in 0 until dotCount) {
                // Spacing by i/6 of a full turn places the six dots 60° apart, and phase adds a
                // shared rotation. The angle is a Double because it uses `Math.PI`, and the
                // results are converted back to Float below.
                val ang = 2f * phase * Math.PI + i / 6f * 2f * Math.PI
                val p = c + Offset(cos(ang).toFloat(), sin(ang).toFloat()) * orbitRadius
                drawCircle(color = Color(0xFF4EA1FF), radius = 0.06f * base, center = p)
            }
        }
        "particles" -> {
            // Points moving outward along fixed directions and fading
            val count = 10
            for (i in 0 until count) {
                val fraction = i / 10f
                val a = 2 * fraction * Math.PI
                // Each particle's progress is shifted by its index, so the particles are
                // staggered. Example: fraction 0.7 at phase 0.5 gives (1.2 % 1) = 0.2, which
                // yields an alpha of 0.8 below.
                val progress = (fraction + phase) % 1f
                val rr = interpolate(progress, 0.6f, 0.5f, base)
                val pos = c + Offset(cos(a).toFloat(), sin(a).toFloat()) * rr
                // The alpha falls linearly with progress, so a particle fades out as its progress
                // nears 1.
                drawCircle(color = Color(0xFFC8FF3D).copy(alpha = 1f - progress), radius = 0.04f * base, center = pos)
            }
        }
        else -> {
            // Radial pulse
            val strength = (sin(phase * 2 * Math.PI).toFloat() + 1f) / 2f
            // The pulse strength is the sine mapped to [0, 1]. At strength 1 the alpha is 0, so
            // the circle reaches full transparency at its largest interpolated radius.
            drawCircle(
                color = Color(0xFFC8FF3D).copy(alpha = (1f - strength) * 0.25f),
                radius = interpolate(strength, 0.25f, 0.8f, base),
                center = c
            )
        }
    }
}

/**
 * `pad` is 5.5% of the smaller side, and `frameRadius` is (min − pad)/2, so a stroke of width
 * `pad` has its outer edge exactly at min/2. Example: at min 200, pad = 11, radius = 94.5, and the
 * outer edge is at 100. Strokes wider than `pad` extend past that edge.
 */
val drawAssetBorder: DrawScope.(asset: String, phase: Float) -> Unit = { asset, phase ->
    val pad = size.minDimension * 0.055f
    val frameRadius = (size.minDimension - pad) / 2f
    val c = center
    when (asset) {
        "golden_border" -> {
            // Animated golden frame/border
            drawCircle(color = Color(0xFFFFD700), radius = frameRadius, center = c, style = Stroke(width = pad))
            // inner shimmering line
            rotate(degrees = phase * 360f, pivot = c) {
                // The sweep gradient's transparent ends make a single bright arc, and the
                // surrounding rotation turns it once per unit of phase.
                val shimmer = Brush.sweepGradient(listOf(Color.Transparent, Color(0xFFFFF6C0), Color.Transparent), center = c)
                drawOval(
                    brush = shimmer,
                    topLeft = Offset(c.x - frameRadius, c.y - frameRadius),
                    size = Size(frameRadius * 2, frameRadius * 2),
                    style = Stroke(width = pad * 1.2f)
                )
            }
        }
        "fire_ring" -> {
            // Glowing fiery ring around center
            drawCircle(
                color = Color(0xFFFF7A18).copy(alpha = (sin(2 * phase * Math.PI).toFloat() * 0.35f + 0.65f) * 0.3f),
                radius = frameRadius,
                center = c,
                style = Stroke(width = pad * 2.2f)
            )
            rotate(degrees = phase * 360f, pivot = c) {
                val fireBrush = Brush.sweepGradient(
                    listOf(Color(0xFFFFD166), Color(0xFFFF7A18), Color(0xFFE53935), Color(0xFFFF7A18), Color(0xFFFFD166)),
                    center = c
                )
                // The fire ring is drawn at width `pad` on top of the wider translucent glow
                // stroke drawn just before it.
                drawCircle(brush = fireBrush, radius = frameRadius, center = c, style = Stroke(width = pad))
            }
        }
        "ice_crystal" -> {
            // Crystalline ring micro-particles
            drawCircle(color = Color(0xFF8FE3FF).copy(alpha = 0.25f), radius = frameRadius, center = c, style = Stroke(width = pad * 1.8f))
            // The negative degrees spin the twelve crystals in the opposite direction to the other
            // rotating frames.
            rotate(degrees = -phase * 360f, pivot = c) {
                for (i in 0 until 12) {
                    // Twelve points placed 30° apart sit on the frame radius.
                    val ang = i / 12f * 2 * Math.PI
                    val p = c + Offset(cos(ang).toFloat(), sin(ang).toFloat()) * frameRadius
                    drawCircle(color = Color(0xFFB9F0FF), radius = pad * 0.5f, center = p)
                }
            }
            // This is drawn after the crystals, so the thin solid ring lies over them.
            drawCircle(color = Color(0xFF6FD3FF), radius = frameRadius, center = c, style = Stroke(width = 0.6f * pad))
        }
        else -> {
            // Soft ring with a rotating sweep highlight
            drawCircle(color = Color(0xFFC8FF3D).copy(alpha = 0.25f), radius = frameRadius, center = c, style = Stroke(width = pad * 2f))
            rotate(degrees = phase * 360f, pivot = c) {
                val ringBrush = Brush.sweepGradient(
                    listOf(Color(0xFFC8FF3D), Color.Transparent, Color(0xFF4EA1FF), Color.Transparent, Color(0xFFC8FF3D)),
                    center = c
                )
                // The rotating colored ring is drawn at width `pad` inside the wider translucent
                // base ring, so the base shows on both sides of it.
                drawCircle(brush = ringBrush, radius = frameRadius, center = c, style = Stroke(width = pad))
            }
        }
    }
}

/**
 * Draws ring effects with `base` as half the smaller side, computed with the private `min` helper.
 */
val drawAssetRings: DrawScope.(asset: String, phase: Float) -> Unit = { asset, phase ->
    val c = center
    val base = min(size.width, size.height) / 2f
    when (asset) {
        "rotating_rings" -> {
            // Two arcs rotating in opposite directions
            rotate(degrees = phase * 360f, pivot = c) {
                val ring1 = 0.95f * base
                // Each arc's bounding box is a square of side 2·radius (1.9·base = 2 × 0.95·base)
                // placed at the center minus the radius, so the arc centers on `c`.
                drawArc(color = Color(0xFFC8FF3D), startAngle = 0f, sweepAngle = 140f, useCenter = false, topLeft = Offset(c.x - ring1, c.y - ring1), size = Size(1.9f * base, 1.9f * base), style = Stroke(width = base * 0.06f))
            }
            // Rotating by the negated angle turns this arc against the first one; its start angle
            // of 180° places it on the opposite side at phase 0.
            rotate(degrees = -phase * 360f, pivot = c) {
                val ring2 = base * 0.82f
                drawArc(color = Color(0xFF4EA1FF), startAngle = 180f, sweepAngle = 140f, useCenter = false, topLeft = Offset(c.x - ring2, c.y - ring2), size = Size(base * 1.64f, base * 1.64f), style = Stroke(width = base * 0.05f))
            }
        }
        "orbiting_particles" -> {
            // Four particles orbiting near the edge
            for (i in 0 until 4) {
                // The four particles sit a quarter turn apart and share the phase rotation.
                val ang = 2f * phase * Math.PI + i / 4f * 2f * Math.PI
                val orbitRadius = 0.98f * base
                val p = c + Offset(cos(ang).toFloat(), sin(ang).toFloat()) * orbitRadius
                drawCircle(color = Color(0xFFB061FF), radius = base * 0.07f, center = p)
            }
        }
        else -> {
            // Pulsing radial glow
            val pulse = (sin(phase * 2 * Math.PI).toFloat() + 1f) / 2f
            // The pulse runs from 0 to 1, so the inner color's alpha peaks at 0.35 and disappears
            // at 0.
            val colors = listOf(Color(0xFFC8FF3D).copy(alpha = 0.35f * pulse), Color.Transparent)
            val radius = interpolate(pulse, 0.3f, 0.9f, base)
            // The gradient radius equals the circle radius, so the fade to transparent reaches
            // exactly the circle's edge.
            drawCircle(brush = Brush.radialGradient(colors, center = c, radius = radius), radius = radius, center = c)
        }
    }
}

/**
 * Wraps `kotlin.math.min` for Float and is private to this file.
 */
private fun min(a: Float, b: Float): Float = kotlin.math.min(a, b)
