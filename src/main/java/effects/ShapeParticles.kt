/*
 * Spawns short-lived line glyphs at random spots in the middle 80% of the area; each drifts
 * steadily, fades in and out, and is freed when its life runs out. initParticle picks position,
 * size, a slight tilt, a life bound between 3 and 5 and a shape index. updateParticle ages and
 * moves the glyph. drawParticle rotates about the particle and draws the chosen shape's segments.
 */
package effects

import q1.v_2
import z1.s_2
import z1.y_2

class ShapeParticles(
    density: Float,
    spawnRate: Float,
    prewarm: Boolean
) : ParticleEffect(density, spawnRate, prewarm) {

    companion object {
        /**
         * Each array holds segments as x1, y1, x2, y2, in units of particle size relative to the
         * particle. The first array has two segments and the others three.
         */
        val shapes = listOf(
            floatArrayOf(0f, -0.5f, 0f, 0.5f, -0.3f, -0.2f, 0.3f, 0.2f),
            floatArrayOf(-0.3f, -0.5f, -0.3f, 0.5f, -0.3f, -0.5f, 0.3f, 0f, 0.3f, 0f, -0.3f, 0.1f),
            floatArrayOf(-0.3f, 0.5f, 0f, -0.5f, 0f, -0.5f, 0.3f, 0.5f, -0.2f, 0.1f, 0.2f, 0.1f),
            floatArrayOf(0f, -0.5f, 0f, 0.5f, 0f, -0.5f, 0.3f, -0.2f, 0f, 0f, 0.3f, 0.3f)
        )
    }

    override fun initParticle(particle: RoleSectionLambda) {
        val width = Float.fromBits((env.size shr 32).toInt())
        val height = Float.fromBits((env.size and 4294967295L).toInt())
        particle.rand = random.b()
        particle.x = u0.a_2.f(width * 0.1f, width * 0.9f, random.b())
        particle.y = u0.a_2.f(height * 0.1f, height * 0.9f, random.b())
        particle.size = u0.a_2.f(
            0.04f * y1.e_2.c(env.size),
            0.08f * y1.e_2.c(env.size),
            particle.rand
        )
        // Velocity is in height per second, so every glyph moves 1% of the height each second in
        // the negative y direction.
        particle.vy = -height * 0.01f
        val lerpLife = u0.a_2.f(3.0f, 5.0f, random.b())
        particle.maxLife = lerpLife
        particle.life = lerpLife
        particle.angle = (random.b() - 0.5f) * 0.6f
        // The shape index is stored in spin
        particle.spin =
            (particle.rand * shapes.size).toInt().coerceIn(0, shapes.size - 1)
                .toFloat()
    }

    override fun updateParticle(particle: RoleSectionLambda, dt: Float) {
        particle.life -= dt
        particle.y += particle.vy * dt
    }

    override fun isDead(particle: RoleSectionLambda): Boolean {
        return particle.life <= 0.0f
    }

    override fun drawParticle(
        scope: b2.d_2,
        particle: RoleSectionLambda
    ) {
        val opacity = (particle.life / particle.maxLife).coerceIn(
            0.0f,
            1.0f
        )
        // Alpha ramps over the first and last quarter of life and holds at 1 in between. With 90%
        // of life left it is min(0.1, 0.9)·4 = 0.4.
        val alpha = (kotlin.math.min(1.0f - opacity, opacity) * 4.0f).coerceIn(
            0.0f,
            1.0f
        )
        val shapeIndex = particle.spin.toInt().coerceIn(
            0,
            shapes.size - 1
        )
        val geometry = shapes[shapeIndex]
        val color = s_2.c(
            alpha,
            y_2.d(0xFF9AE6FF)
        )
        val size = particle.size
        val degrees = particle.angle * 57.29578f
        // x in the high 32 bits, y in the low 32 bits
        val pivot = (particle.x.toRawBits().toLong() shl 32) or
            (particle.y.toRawBits().toLong() and 0xffffffffL)
        // Rotate around the particle's position, then restore the canvas
        val drawContext = scope.m0()
        val previousSize = drawContext.F()
        drawContext.y().g()
        try {
            (drawContext.b as vb.c_2).v(degrees, pivot)
            var i = 0
            // Stops when fewer than four values remain. With size 20 at (100, 200), the first
            // segment of shape 0 runs from (100, 190) to (100, 210).
            while (i + 3 < geometry.size) {
                val startX = particle.x + geometry[i] * size
                val startY = particle.y + geometry[i + 1] * size
                val endX = particle.x + geometry[i + 2] * size
                val endY = particle.y + geometry[i + 3] * size
                b2.d_2.y(
                    scope,
                    color,
                    (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL),
                    (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                    2.0f,
                    1,
                    480
                )
                i += 4
            }
        } finally {
            // finally restores the saved state even if a draw call throws.
            v_2.v(drawContext, previousSize)
        }
    }
}
