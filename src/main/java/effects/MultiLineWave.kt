/*
 * Animates several wavy horizontal lines across the drawing area. resize unpacks width and height
 * from env.size, resets time and enables drawing only when both are positive. draw then advances
 * time and rebuilds every line's points from two summed sines. It draws each line twice with
 * different widths and alphas, and does nothing until resize has seen a positive area.
 */
package effects

import z1.s_2
import z1.y_2

class MultiLineWave(val count: Int, val step: Float) : Effect {

    val palette = listOf(
        s_2(y_2.d(0xFFFF2FB9)),
        s_2(y_2.d(0xFF00E5FF)),
        s_2(y_2.d(0xFF7C4DFF)),
        s_2(y_2.d(0xFF00FF94))
    )
    val lines = Array(count) { z1.k_2.a() }

    var active = false
    var width = 0f
    var height = 0f
    var time = 0f

    override fun resize(env: EffectEnv) {
        val environ = env.size
        width = Float.fromBits((environ shr 32).toInt())
        height = Float.fromBits((environ and 4294967295L).toInt())
        active = width > 0.0f && height > 0.0f
        time = 0f
    }

    override fun draw(scope: b2.d_2, dt: Float) {
        if (!active) return

        // dt is in milliseconds. Dividing by 1000 and capping at 0.05 means a 200 ms stall
        // advances time by only 0.05 s.
        time += (dt / 1000f).coerceIn(0.0f, 0.05f)

        val twoPi = 6.283185307179586
        val frequency = (twoPi / width).toFloat()
        val thickness = height * 0.06f

        for (l in 0 until count) {
            val line = lines[l]
            line.i()

            val ratio = l.toFloat()
            val startY = (0.2f + ratio * (0.6f / count.toFloat())) * height
            val freqModifier = 0.8f + ratio * 0.3f

            line.f(0f, startY)

            var x = 0f
            // step must be positive, or this loop never ends.
            while (x <= width) {
                val phaseShift = x * frequency
                val timeShift = time * freqModifier

                val yPos = startY + (kotlin.math.sin(phaseShift * 1.5f + timeShift + ratio) * thickness)
                val wobble = kotlin.math.sin(phaseShift * 0.5f - timeShift * 0.6f) * thickness * 0.5f

                line.e(x, wobble + yPos)
                x += step
            }

            val baseColor = palette[l % palette.size].a
            val glowAlpha = 0.15f
            val totalAlpha = 0.5f

            // Wide faint glow stroke, then a thinner brighter stroke on top
            b2.d_2.J0(
                scope,
                line,
                s_2.c(glowAlpha, baseColor),
                0.0f,
                b2.h_2(9.0f, 0.0f, 0, 0, 30),
                52
            )
            b2.d_2.J0(
                scope,
                line,
                s_2.c(totalAlpha, baseColor),
                0.0f,
                b2.h_2(3.0f, 0.0f, 0, 0, 30),
                52
            )
        }
    }

    override fun copy(): Effect {
        return MultiLineWave(2, 26.0f)
    }
}
