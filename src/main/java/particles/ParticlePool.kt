package particles

import effects.RoleSectionLambda

/** A fixed number of particle slots, all dead at first; effects reuse dead slots for new spawns. */
class ParticlePool(size: Int) {
    val particles: List<RoleSectionLambda> = List(size) { RoleSectionLambda() }
}
