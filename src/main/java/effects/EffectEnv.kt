/*
 * Carries a packed size value and a quality tier, with its own string form.
 */
package effects

data class EffectEnv(
    val size: Long,
    val tier: ImageQuality
) {
    override fun toString(): String = "EffectEnv(size=" + y1.e_2.f(size) + ", tier=" + tier + ")"
}
