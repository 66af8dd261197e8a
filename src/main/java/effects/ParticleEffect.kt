/*
 * Runs a fixed pool of reusable particles for subclasses that supply their own setup, motion,
 * death test and drawing. resize sizes the pool from the tier's particle limit times density, and
 * when prewarm is set it activates every slot at once. draw then spawns at spawnRate and calls
 * onFrame. Finally it updates, retires or draws each live particle, in that order.
 */
package effects

import particles.ParticlePool

abstract class ParticleEffect(
    val density: Float,
    val spawnRate: Float = 0.0f,
    val prewarm: Boolean = true
) : Effect {

    lateinit var env: EffectEnv
    var pool = ParticlePool(0)
    var spawnAccumulator = 0.0f
    val random = bj.f_2(
        25214903917L.toInt(),
        5L.toInt()
    )
    val rng get() = random

    final override fun resize(newEnv: EffectEnv) {
        env = newEnv
        // With maxParticles 200 and density 0.4 the pool holds 80 slots; any result below 1 is
        // raised to 1.
        var poolSize = (newEnv.tier.maxParticles * density).toInt()
        if (poolSize < 1) poolSize = 1

        pool = ParticlePool(poolSize)
        spawnAccumulator = 0.0f

        if (prewarm) {
            for (i in 0 until poolSize) {
                val particle = pool.particles.firstOrNull { !it.alive }
                if (particle != null) {
                    particle.alive = true
                    initParticle(particle)
                }
            }
        }
    }

    abstract fun drawParticle(scope: b2.d_2, particle: RoleSectionLambda)
    abstract fun initParticle(particle: RoleSectionLambda)
    abstract fun isDead(particle: RoleSectionLambda): Boolean
    abstract fun updateParticle(particle: RoleSectionLambda, dt: Float)

    final override fun draw(scope: b2.d_2, dt: Float) {
        if (!::env.isInitialized || !(y1.e_2.c(env.size) > 0.0f)) return

        val clampedDt = (dt / 1000.0f).coerceIn(0.0f, 0.05f)

        // Update Spawn Accumulator
        spawnAccumulator += clampedDt * spawnRate
        // Fractional spawns carry over, so at rate 8 with 0.016 s frames one particle starts about
        // every eighth frame. A spawn that finds no free slot is dropped.
        while (spawnAccumulator >= 1.0f) {
            spawnAccumulator -= 1.0f
            val particle = pool.particles.firstOrNull { !it.alive }
            if (particle != null) {
                particle.alive = true
                initParticle(particle)
            }
        }

        // Hook untuk logic tambahan per frame
        onFrame(scope, clampedDt)

        // Update and Draw Loop
        for (particle in pool.particles) {
            if (!particle.alive) continue

            updateParticle(particle, clampedDt)

            if (isDead(particle)) {
                particle.alive = false
                continue
            }

            drawParticle(scope, particle)
        }
    }

    open fun onFrame(scope: b2.d_2, dt: Float) {
        // Default no-op
    }

    /**
     * Returns this same instance, so copies share the pool and all state.
     */
    override fun copy(): Effect = this
}
