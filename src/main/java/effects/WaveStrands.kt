/*
 * Draws an animated backdrop from three layers. One spans 45% to 100% of the height and has a
 * pulsing alpha; two are centered near the bottom and drift in x. resize unpacks width and height
 * from env.size and resets the phase. draw returns early until that area is positive.
 */
package effects

import z1.i0_2
import z1.s_2
import z1.y_2

class WaveStrands : Effect {
    var waveWidth = 0f
    var waveHeight = 0f
    var phase = 0f
    var active = false

    override fun resize(env: EffectEnv) {
        waveWidth = Float.fromBits((env.size shr 32).toInt())
        waveHeight = Float.fromBits((env.size and 4294967295L).toInt())
        phase = 0.0f
        active = waveWidth > 0.0f && waveHeight > 0.0f
    }

    override fun draw(
        scope: b2.d_2,
        dt: Float
    ) {
        if (!active) return

        phase += (dt / 1000.0f).coerceIn(0.0f, 0.05f)

        val start = waveHeight * 0.45f
        val end = waveHeight * 1.0f
        // flareAlpha swings between 0.05 and 0.15 with a period of about 15.7 s (2π / 0.4).
        val flareAlpha = 0.1f + kotlin.math.sin(phase * 0.4f) * 0.05f
        val flareColor = s_2.c(flareAlpha, y_2.d(0xFFB8C2CC))

        b2.d_2.t(
            scope,
            dg.a_2.C(
                listOf(
                    s_2(s_2.f),
                    s_2(flareColor)
                ),
                start,
                end,
                8
            ),
            0L,
            0L,
            0.0f,
            null,
            126
        )

        // point1X ranges from 0.1 to 0.5 of the width over about 25 s, and point2X from 0.52 to
        // 0.88 over about 31 s.
        val point1X = waveWidth * 0.3f + kotlin.math.sin(phase * 0.25f) * waveWidth * 0.2f
        val point2X = waveWidth * 0.7f - kotlin.math.sin(phase * 0.2f) * waveWidth * 0.18f

        // Centers are packed as x in the high 32 bits, y in the low 32 bits
        b2.d_2.b0(
            scope,
            i0_2(
                listOf(s_2(s_2.c(0.07f, y_2.d(0xFFCBD3DC))), s_2(s_2.f)),
                (point1X.toRawBits().toLong() shl 32) or ((waveHeight * 0.8f).toRawBits().toLong() and 0xffffffffL),
                waveWidth * 0.5f
            ),
            waveWidth * 0.5f,
            (point1X.toRawBits().toLong() shl 32) or ((waveHeight * 0.8f).toRawBits().toLong() and 0xffffffffL),
            null,
            120
        )

        b2.d_2.b0(
            scope,
            i0_2(
                listOf(s_2(s_2.c(0.06f, y_2.d(0xFFCBD3DC))), s_2(s_2.f)),
                (point2X.toRawBits().toLong() shl 32) or ((waveHeight * 0.9f).toRawBits().toLong() and 0xffffffffL),
                waveWidth * 0.55f
            ),
            waveWidth * 0.55f,
            (point2X.toRawBits().toLong() shl 32) or ((waveHeight * 0.9f).toRawBits().toLong() and 0xffffffffL),
            null,
            120
        )
    }

    /**
     * Returns this same instance, so copies share the phase and size.
     */
    override fun copy(): Effect = this
}
