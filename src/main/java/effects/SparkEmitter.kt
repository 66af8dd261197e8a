/*
 * Provides two particle behaviours, chosen by mode. Mode 0 prewarms the whole pool with tumbling
 * particles that drift in +y, sway and wrap around the edges forever. Mode 1 starts empty and
 * spawns 8 per second of motes that move in −y, sway, fade in, fade out and die. Every override
 * puts mode 0 in one branch and all other values in the else branch. Density, spawnRate, prewarm
 * and the palette, however, test for mode 1, so a mode such as 2 prewarms once and never spawns.
 */
package effects

import app.text.MiscUtils
import q1.v_2
import z1.i0_2
import z1.s_2
import z1.y_2

class SparkEmitter(val mode: Int) : ParticleEffect(
    density = if (mode == 1) 0.4f else 0.5f,
    spawnRate = if (mode == 1) 8.0f else 0.0f,
    prewarm = (mode != 1)
) {
    /**
     * Colors are picked by rand, which also chose size and alpha, so a particle's color stays tied
     * to those values.
     */
    val palette = if (mode == 1) {
        listOf(
            s_2(y_2.d(0xFFB388FF)),
            s_2(y_2.d(0xFF8FD9FF)),
            s_2(y_2.d(0xFFFFD740)),
            s_2(y_2.d(0xFFFF80AB))
        )
    } else {
        listOf(
            s_2(y_2.d(0xFFD2691E)),
            s_2(y_2.d(0xFFCD853F)),
            s_2(y_2.d(0xFFB8860B)),
            s_2(y_2.d(0xFF8B4513)),
            s_2(y_2.d(0xFFA0522D))
        )
    }

    override fun initParticle(particle: RoleSectionLambda) {
        val width = Float.fromBits((env.size shr 32).toInt())
        val height = Float.fromBits((env.size and 4294967295L).toInt())
        when (mode) {
            0 -> {
                particle.rand = random.b()
                particle.x = random.b() * width
                particle.y = random.b() * height
                particle.size = u0.a_2.f(
                    0.012f * y1.e_2.c(env.size),
                    0.025f * y1.e_2.c(env.size),
                    particle.rand
                )
                // Mode 0 speeds run from 5% to 12% of the height per second in +y. vx spreads over
                // ±2% of the width per second.
                particle.vy = u0.a_2.f(height * 0.05f, height * 0.12f, particle.rand)
                particle.vx = (random.b() - 0.5f) * width * 0.04f
                particle.angle = random.b() * 6.2831855f
                // Spin is in radians per second within ±1.5. It drives both the sway phase and the
                // drawn tilt.
                particle.spin = (random.b() - 0.5f) * 3.0f
                particle.alpha = u0.a_2.f(0.5f, 0.9f, particle.rand)
            }

            else -> {
                particle.rand = random.b()
                particle.x = random.b() * width
                particle.y = random.b() * height
                particle.vx = (random.b() - 0.5f) * width * 0.03f
                particle.vy = -u0.a_2.f(height * 0.01f, height * 0.05f, particle.rand)
                particle.size = u0.a_2.f(
                    0.005f * y1.e_2.c(env.size),
                    0.013f * y1.e_2.c(env.size),
                    particle.rand
                )
                val lerpLife = u0.a_2.f(2.5f, 5.5f, random.b())
                particle.maxLife = lerpLife
                particle.life = lerpLife
                particle.angle = random.b() * 6.2831855f
                // Here spin only advances the phase used by the sideways sway and by the fadeAlpha
                // input in drawParticle.
                particle.spin = u0.a_2.f(2.5f, 5.0f, random.b())
            }
        }
    }

    override fun updateParticle(particle: RoleSectionLambda, dt: Float) {
        val width = Float.fromBits((env.size shr 32).toInt())
        val height = Float.fromBits((env.size and 4294967295L).toInt())
        when (mode) {
            0 -> {
                particle.angle += particle.spin * dt
                particle.y += particle.vy * dt
                // The sway adds up to 3% of the width per second on top of vx.
                particle.x += (particle.vx + kotlin.math.sin(particle.angle) * width * 0.03f) * dt
                // A particle wraps to just above the top, at a new random x, once its top edge
                // passes height. A horizontal exit wraps to the opposite side with the same size
                // margin.
                if (particle.y - particle.size > height) {
                    particle.y = -particle.size
                    particle.x = random.b() * width
                }
                if (particle.x < -particle.size) particle.x = width + particle.size
                if (particle.x > width + particle.size) particle.x = -particle.size
            }

            else -> {
                particle.life -= dt
                particle.angle += particle.spin * dt
                particle.x += (particle.vx + width * kotlin.math.sin(particle.angle) * 0.02f) * dt
                particle.y += particle.vy * dt
            }
        }
    }

    override fun isDead(particle: RoleSectionLambda): Boolean {
        return when (mode) {
            // Mode 0 particles never die, so their slots stay filled.
            0 -> false
            else -> particle.life <= 0.0f
        }
    }

    override fun drawParticle(
        scope: b2.d_2,
        particle: RoleSectionLambda
    ) {
        when (mode) {
            0 -> {
                val currentColor = s_2.c(
                    particle.alpha,
                    palette[(particle.rand * palette.size).toInt().coerceIn(
                        0,
                        palette.size - 1
                    )].a
                )
                val degrees = particle.angle * 57.29578f
                // Offsets and sizes are packed as x in the high 32 bits, y in the low 32 bits
                val pivot = (particle.x.toRawBits().toLong() shl 32) or
                    (particle.y.toRawBits().toLong() and 0xffffffffL)
                // Rotate around the particle's position, then restore the canvas
                val drawContext = scope.m0()
                val previousSize = drawContext.F()
                drawContext.y().g()
                try {
                    (drawContext.b as vb.c_2).v(degrees, pivot)
                    // The two packed pairs give the corner (x − size, y − 0.55·size) and the
                    // extent 2·size by 1.1·size. That is a box centered on the particle, so the
                    // rotation turns it in place.
                    scope.K(
                        currentColor,
                        ((particle.x - particle.size).toRawBits().toLong() shl 32) or
                            ((particle.y - particle.size * 0.55f).toRawBits().toLong() and 0xffffffffL),
                        ((2.0f * particle.size).toRawBits().toLong() shl 32) or
                            ((particle.size * 1.1f).toRawBits().toLong() and 0xffffffffL),
                        b2.g_2.a
                    )
                } finally {
                    v_2.v(drawContext, previousSize)
                }
            }

            else -> {
                val lifeRatio = (particle.life / particle.maxLife).coerceIn(
                    0.0f,
                    1.0f
                )
                // breath ramps over the first and last 20% of life; at lifeRatio 0.1 it is 0.5.
                val breath = (kotlin.math.min(1.0f - lifeRatio, lifeRatio) * 5.0f).coerceIn(
                    0.0f,
                    1.0f
                )

                val fadeAlpha = MiscUtils.scaleLinear(kotlin.math.sin(particle.angle), 0.4f, 0.6f, breath).coerceIn(
                    0.0f,
                    1.0f
                )

                val colorIdx = (particle.rand * palette.size).toInt().coerceIn(0, palette.size - 1)
                val colorBase = palette[colorIdx].a

                // The first call spans 3.5 times the particle size and runs from 0.4·fadeAlpha of
                // the palette color to s_2.f. The second uses 0.6 times the size at full
                // fadeAlpha.
                val outerSize = particle.size * 3.5f

                b2.d_2.b0(
                    scope,
                    i0_2(
                        listOf(
                            s_2(s_2.c(0.4f * fadeAlpha, colorBase)),
                            s_2(s_2.f)
                        ),
                        (particle.x.toRawBits().toLong() shl 32) or (particle.y.toRawBits().toLong() and 0xffffffffL),
                        outerSize
                    ),
                    outerSize,
                    (particle.x.toRawBits().toLong() shl 32) or (particle.y.toRawBits().toLong() and 0xffffffffL),
                    null,
                    120
                )

                b2.d_2.F(
                    scope,
                    s_2.c(fadeAlpha, s_2.c),
                    particle.size * 0.6f,
                    (particle.x.toRawBits().toLong() shl 32) or (particle.y.toRawBits().toLong() and 0xffffffffL),
                    null,
                    120
                )
            }
        }
    }
}
