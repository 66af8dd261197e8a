package effects

/**
 * One particle of a [ParticleEffect]: whether its pool slot is in use, its position and velocity,
 * its age and lifetime, and the looks each effect gives it (size, radius, alpha, angle, spin,
 * depth, phase); rand is a random value fixed when it spawns.
 */
class RoleSectionLambda {
    var alive: Boolean = false
    var x: Float = 0f
    var y: Float = 0f
    var vx: Float = 0f
    var vy: Float = 0f
    var life: Float = 0f
    var maxLife: Float = 0f
    var size: Float = 0f
    var radius: Float = 0f
    var alpha: Float = 0f
    var angle: Float = 0f
    var spin: Float = 0f
    var rand: Float = 0f
    var depth: Float = 0f
    var phase: Float = 0f
    var phaseSpeed: Float = 0f
}
