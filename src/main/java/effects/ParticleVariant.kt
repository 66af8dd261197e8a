/*
 * Implements seven particle behaviours in one class, picked by kind. initParticle seeds position,
 * velocity, radius and timing from rng draws scaled by the environment's width and height.
 * updateParticle advances the particle by dtSeconds, drawParticle turns it into drawing calls on
 * the scope, and isDead reports when it is finished. Kinds 0, 4 and 5 wrap around the area and
 * never die. The other kinds count life down, and drawParticle reads life against maxLife to fade
 * them. Width and height are unpacked from env.size, and every point handed to the scope is packed
 * the same way.
 */
package effects

import app.text.MiscUtils
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin
import z1.c0_2
import z1.i0_2
import z1.s_2
import z1.y_2

class ParticleVariant : ParticleEffect {

    // Selects which effect variant this instance initialises, moves and draws.
    val kind: Int

    /**
     * Passes density, spawnRate and looping to the ParticleEffect constructor, in that order.
     */
    constructor(spawnRate: Float, density: Float, looping: Boolean, kind: Int) : super(density, spawnRate, looping) {
        this.kind = kind
    }

    /**
     * Passes only spawnRate to the ParticleEffect constructor.
     */
    constructor(kind: Int, spawnRate: Float) : super(spawnRate) {
        this.kind = kind
    }

    /**
     * In most branches depth is drawn first and then reused as the third argument for radius,
     * speed or alpha, so those values vary together with depth.
     */
    override fun initParticle(p: RoleSectionLambda) {
        val size = env.size
        // Width comes from the float bits in the high 32 bits of env.size, and height from the low
        // 32 bits.
        val w = Float.fromBits((size shr 32).toInt())
        val h = Float.fromBits((size and 0xFFFFFFFFL).toInt())

        when (kind) {
            0 -> {
                p.depth = rng.b()
                p.x = w * rng.b()
                p.y = u0.a_2.f(h * 0.05f, h * 0.75f, rng.b())
                p.radius = u0.a_2.f(w * 0.18f, w * 0.42f, p.depth)
                p.vx = u0.a_2.f(w * 0.006f, w * 0.03f, p.depth)
                p.alpha = u0.a_2.f(0.05f, 0.16f, p.depth)
            }
            1 -> {
                p.depth = rng.b()
                p.x = w * rng.b()
                // Kind 1 starts at h, the bottom, plus rng.b() times a tenth of the height, and
                // its negative vy carries it upward.
                p.y = rng.b() * h * 0.1f + h
                p.vy = -u0.a_2.f(h * 0.12f, h * 0.3f, p.depth)
                p.vx = (rng.b() - 0.5f) * w * 0.05f
                p.radius = u0.a_2.f(y1.e_2.c(size) * 0.004f, y1.e_2.c(size) * 0.012f, p.depth)
                p.life = u0.a_2.f(2.5f, 5f, rng.b())
                // Setting maxLife equal to life gives drawParticle a life/maxLife ratio that
                // starts at 1.
                p.maxLife = p.life
                p.phase = rng.b() * 2f * PI.toFloat()
                p.phaseSpeed = u0.a_2.f(1.5f, 3f, rng.b())
            }
            2 -> {
                p.depth = rng.b()
                p.x = w * rng.b()
                p.y = h * rng.b()
                p.vx = (rng.b() - 0.5f) * w * 0.04f
                p.vy = (rng.b() - 0.5f) * h * 0.04f
                p.radius = u0.a_2.f(y1.e_2.c(size) * 0.006f, y1.e_2.c(size) * 0.014f, p.depth)
                p.life = u0.a_2.f(3.5f, 7f, rng.b())
                p.maxLife = p.life
                p.phase = rng.b() * 2f * PI.toFloat()
                p.phaseSpeed = u0.a_2.f(2f, 4f, rng.b())
            }
            3 -> {
                p.depth = rng.b()
                p.x = u0.a_2.f(w * 0.2f, w * 1.1f, rng.b())
                p.y = u0.a_2.f(-h * 0.1f, h * 0.4f, rng.b())
                // One speed drives both axes along the direction (-0.82, 0.57), which points left
                // and down. Since 0.82² + 0.57² ≈ 0.997, that direction is almost unit length, so
                // the overall speed stays close to speedX.
                val speedX = u0.a_2.f(w * 0.9f, w * 1.6f, p.depth)
                p.vx = -speedX * 0.82f
                p.vy = speedX * 0.57f
                p.radius = u0.a_2.f(h * 0.1f, h * 0.2f, p.depth)
                p.life = u0.a_2.f(0.8f, 1.4f, rng.b())
                p.maxLife = p.life
            }
            4 -> {
                p.depth = rng.b()
                p.x = w * rng.b()
                p.y = h * rng.b()
                p.vy = u0.a_2.f(h * 0.9f, h * 1.5f, p.depth)
                // Every kind 4 particle shares the same leftward drift of 8% of the width per
                // second.
                p.vx = -w * 0.08f
                p.radius = u0.a_2.f(h * 0.05f, h * 0.11f, p.depth)
                p.alpha = u0.a_2.f(0.2f, 0.5f, p.depth)
            }
            5 -> {
                p.depth = rng.b()
                p.x = w * rng.b()
                p.y = h * rng.b()
                p.radius = u0.a_2.f(y1.e_2.c(size) * 0.004f, y1.e_2.c(size) * 0.013f, p.depth)
                p.vy = u0.a_2.f(h * 0.06f, h * 0.16f, p.depth)
                p.vx = (rng.b() - 0.5f) * w * 0.03f
                p.alpha = u0.a_2.f(0.45f, 0.95f, p.depth)
                p.phase = rng.b() * 2f * PI.toFloat()
                p.phaseSpeed = u0.a_2.f(0.8f, 2f, rng.b())
            }
            else -> {
                p.depth = rng.b()
                p.x = w * rng.b()
                p.y = u0.a_2.f(h * 0.2f, h * 0.9f, rng.b())
                // The horizontal sign depends on whether rng.a(1) is nonzero, so particles drift
                // either left or right.
                val direction = if (rng.a(1) != 0) 1f else -1f
                p.vx = u0.a_2.f(w * 0.03f, w * 0.08f, p.depth) * direction
                p.vy = -u0.a_2.f(h * 0.01f, h * 0.03f, p.depth)
                p.radius = u0.a_2.f(y1.e_2.c(size) * 0.01f, y1.e_2.c(size) * 0.02f, p.depth)
                p.life = u0.a_2.f(3f, 6f, rng.b())
                p.maxLife = p.life
                p.phase = rng.b() * 2f * PI.toFloat()
                p.phaseSpeed = u0.a_2.f(1.5f, 3f, rng.b())
            }
        }
    }

    /**
     * Positions advance as velocity times dtSeconds. Only the kinds that die decrease life, and
     * the wrapping kinds reposition themselves here instead.
     */
    override fun updateParticle(p: RoleSectionLambda, dtSeconds: Float) {
        val size = env.size
        val w = Float.fromBits((size shr 32).toInt())
        val h = Float.fromBits((size and 0xFFFFFFFFL).toInt())

        when (kind) {
            0 -> {
                p.x += p.vx * dtSeconds
                // Once the left edge passes the right border, the particle re-enters fully
                // off-screen on the left, with a new height drawn from the same range initParticle
                // uses.
                if (p.x - p.radius > w) {
                    p.x = -p.radius
                    p.y = u0.a_2.f(h * 0.05f, h * 0.75f, rng.b())
                }
            }
            1 -> {
                p.life -= dtSeconds
                p.phase += p.phaseSpeed * dtSeconds
                p.y += p.vy * dtSeconds
                // The sine of phase adds a sideways sway of up to 4% of the width per second on
                // top of vx.
                p.x += (p.vx + sin(p.phase) * w * 0.04f) * dtSeconds
            }
            2 -> {
                p.life -= dtSeconds
                p.phase += p.phaseSpeed * dtSeconds
                p.x += p.vx * dtSeconds
                p.y += p.vy * dtSeconds
            }
            3 -> {
                p.life -= dtSeconds
                p.x += p.vx * dtSeconds
                p.y += p.vy * dtSeconds
            }
            4 -> {
                p.x += p.vx * dtSeconds
                p.y += p.vy * dtSeconds
                // After sinking below the bottom, the particle restarts above the top at a new x
                // that can reach 1.1 times the width. A particle leaving on the left reappears
                // just beyond the right edge.
                if (p.y - p.radius > h) {
                    p.y = -p.radius
                    p.x = rng.b() * w * 1.1f
                }
                if (p.x < -p.radius) {
                    p.x = rng.b() * w * 0.1f + w
                }
            }
            5 -> {
                p.phase += p.phaseSpeed * dtSeconds
                p.y += p.vy * dtSeconds
                p.x += p.vx * dtSeconds + sin(p.phase) * w * 0.001f
                // Kind 5 wraps vertically in the same way as kind 4.
                if (p.y - p.radius > h) {
                    p.y = -p.radius
                    p.x = w * rng.b()
                }
                // These two checks wrap x across both side edges, so a particle leaving one side
                // reappears just past the other.
                if (p.x < -p.radius) p.x = w + p.radius
                if (p.x > w + p.radius) p.x = -p.radius
            }
            else -> {
                p.life -= dtSeconds
                p.phase += p.phaseSpeed * dtSeconds
                p.x += p.vx * dtSeconds
                p.y += (p.vy + sin(p.phase) * h * 0.02f) * dtSeconds
            }
        }
    }

    /**
     * Every position passed to scope is packed as two float bit patterns in one Long, with x in
     * the high and y in the low 32 bits.
     */
    override fun drawParticle(scope: b2.d_2, p: RoleSectionLambda) {
        when (kind) {
            0 -> {
                val glowColor = s_2.c(p.alpha, s_2.c)
                // Offsets are packed with x in the high and y in the low 32 bits.
                val center = (p.x.toRawBits().toLong() shl 32) or (p.y.toRawBits().toLong() and 0xFFFFFFFFL)
                scope.b0(
                    i0_2(li.m_2.o0(s_2(glowColor), s_2(s_2.f)), center, p.radius),
                    p.radius,
                    center
                )
                // The second glow is offset by 0.4r right and 0.12r down and has radius 0.7r. For
                // r = 20 that is a shift of (8, 2.4) and a radius of 14.
                val highlightCenter = ((0.4f * p.radius + p.x).toRawBits().toLong() shl 32) or
                    ((p.radius * 0.12f + p.y).toRawBits().toLong() and 0xFFFFFFFFL)
                val highlightRadius = p.radius * 0.7f
                scope.b0(
                    i0_2(li.m_2.o0(s_2(glowColor), s_2(s_2.f)), highlightCenter, highlightRadius),
                    highlightRadius,
                    highlightCenter
                )
            }
            1 -> {
                // lifeRatio sets alpha to 0.9 times itself and also feeds the green and blue
                // arguments, so the colour changes as life runs down.
                val lifeRatio = zi.a_2.A(p.life / p.maxLife, 0f, 1f)
                val color = s_2.c(
                    zi.a_2.A(0.9f * lifeRatio, 0f, 1f),
                    y_2.b(1f, u0.a_2.f(0.35f, 0.8f, lifeRatio), u0.a_2.f(0.1f, 0.3f, lifeRatio), 1f, a2.e_2.e)
                )
                val center = (p.x.toRawBits().toLong() shl 32) or (p.y.toRawBits().toLong() and 0xFFFFFFFFL)
                scope.F(color, MiscUtils.scaleLinear(lifeRatio, 0.6f, 0.6f, p.radius), center)
            }
            2 -> {
                val lifeRatio = zi.a_2.A(p.life / p.maxLife, 0f, 1f)
                // edge rises near both ends of life. For lifeRatio 0.9 it is min(0.1, 0.9) × 5 =
                // 0.5 before being passed to zi.a_2.A.
                val edge = zi.a_2.A(min(1f - lifeRatio, lifeRatio) * 5f, 0f, 1f)
                val pulse = zi.a_2.A(MiscUtils.scaleLinear(sin(p.phase), 0.4f, 0.6f, edge), 0f, 1f)
                // The outer glow uses 3.2 times the radius at 35% of the pulse alpha. The core
                // follows at full pulse alpha with the base radius.
                val glowRadius = p.radius * 3.2f
                val center = (p.x.toRawBits().toLong() shl 32) or (p.y.toRawBits().toLong() and 0xFFFFFFFFL)
                scope.b0(
                    i0_2(li.m_2.o0(s_2(s_2.c(pulse * 0.35f, y_2.d(0xFFC8FF3D))), s_2(s_2.f)), center, glowRadius),
                    glowRadius,
                    center
                )
                scope.F(s_2.c(pulse, y_2.d(0xFFEBFFB0)), p.radius, center)
            }
            3 -> {
                val lifeRatio = zi.a_2.A(p.life / p.maxLife, 0f, 1f)
                val edge = zi.a_2.A(min(1f - lifeRatio, lifeRatio) * 4f, 0f, 1f)
                val start = (p.x.toRawBits().toLong() shl 32) or (p.y.toRawBits().toLong() and 0xFFFFFFFFL)
                // end lies opposite to the motion direction (-0.82, 0.57), scaled by radius, so
                // the segment from start trails behind the head. For r = 10 it is offset by (+8.2,
                // -5.7).
                val end = ((0.82f * p.radius + p.x).toRawBits().toLong() shl 32) or
                    ((p.y - p.radius * 0.57f).toRawBits().toLong() and 0xFFFFFFFFL)
                scope.u(
                    c0_2(li.m_2.o0(s_2(s_2.c(edge, s_2.c)), s_2(s_2.f)), null, start, end, 0),
                    start,
                    end,
                    2.5f,
                    0f
                )
                scope.F(
                    s_2.c(edge, s_2.c),
                    2.5f,
                    start
                )
            }
            4 -> {
                // The tip sits one radius above the centre and 0.09r to the left, so each drop
                // becomes a short segment.
                val tip = ((p.x - 0.09f * p.radius).toRawBits().toLong() shl 32) or
                    ((p.y - p.radius).toRawBits().toLong() and 0xFFFFFFFFL)
                val center = (p.x.toRawBits().toLong() shl 32) or (p.y.toRawBits().toLong() and 0xFFFFFFFFL)
                scope.y(
                    s_2.c(p.alpha, y_2.d(0xFFAFC7E6)),
                    center,
                    tip,
                    1.6f,
                    1
                )
            }
            5 -> {
                val center = (p.x.toRawBits().toLong() shl 32) or (p.y.toRawBits().toLong() and 0xFFFFFFFFL)
                scope.F(
                    s_2.c(p.alpha, s_2.c),
                    p.radius,
                    center
                )
            }
            else -> {
                val lifeRatio = zi.a_2.A(p.life / p.maxLife, 0f, 1f)
                val edge = zi.a_2.A(min(1f - lifeRatio, lifeRatio) * 4f, 0f, 1f)
                val trailBase = y_2.d(0xFF9FFFE0)
                // Four copies step back along the velocity by 0.06 s each. trailRatio is 0, 0.25,
                // 0.5 and 0.75, giving radii of 2.5r, 2.125r, 1.75r and 1.375r. Their alpha
                // factors are 0.22, 0.165, 0.11 and 0.055, each multiplied by edge.
                for (trail in 0 until 4) {
                    val step = trail.toFloat()
                    val trailRatio = step / 4
                    val originX = p.x - p.vx * 0.06f * step
                    val originY = p.y - p.vy * 0.06f * step
                    val trailRadius = p.radius * (2.5f - 1.5f * trailRatio)
                    val trailColor = s_2.c((1f - trailRatio) * (0.22f * edge), trailBase)
                    val origin = (originX.toRawBits().toLong() shl 32) or (originY.toRawBits().toLong() and 0xFFFFFFFFL)
                    scope.b0(
                        i0_2(li.m_2.o0(s_2(trailColor), s_2(s_2.f)), origin, trailRadius),
                        trailRadius,
                        origin
                    )
                }
            }
        }
    }

    /**
     * Only height is unpacked, because the kind 3 check is the only one that compares against a
     * border, the bottom edge.
     */
    override fun isDead(p: RoleSectionLambda): Boolean {
        val size = env.size
        val h = Float.fromBits((size and 0xFFFFFFFFL).toInt())

        return when (kind) {
            // Kinds 0, 4 and 5 are recycled by wrapping in updateParticle, so they are never
            // reported dead.
            0 -> false
            // Kind 1 rises, so it also ends once it passes fully above the top edge.
            1 -> p.life <= 0f || p.y < -p.radius
            2 -> p.life <= 0f
            // Kind 3 moves left and down, so it ends on expiry or on leaving through the left or
            // bottom edge.
            3 -> p.life <= 0f || p.x < -p.radius || p.y > h + p.radius
            4 -> false
            5 -> false
            else -> p.life <= 0f
        }
    }
}
