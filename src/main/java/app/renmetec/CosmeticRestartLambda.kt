/*
 * Stores the arguments of one of two composable calls and, when invoked with a composer, calls it
 * again: kind 0 reruns MapUtils.equippedAvatar, kind 1 reruns MapUtils.cosmeticPreview.
 */
package app.renmetec

import app.maps.util.MapUtils
import cosmetics.EquippedState
import s1.q_2

/** Restart lambda of MapUtils.equippedAvatar (kind 0) and MapUtils.cosmeticPreview (kind 1): composes it again. */
class CosmeticRestartLambda private constructor(
    private val a: Any?, private val b: Any?, private val size: Float, private val c: Any?, private val flag: Boolean,
    private val d: Any?, private val e: Any?, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    constructor(model: Any?, equipped: EquippedState, size: Float, modifier: q_2, enabled: Boolean, fallback: xi.e_2?, changed: Int) :
        this(model, equipped, size, modifier, enabled, fallback, null, changed, 0)

    /**
     * Kind 1 keeps height in size and leaves c null, so its fields sit in a different order from
     * kind 0's.
     */
    constructor(id: String?, modifier: q_2, height: Float, animate: Boolean, imageUrl: String?, overlay: xi.f_2?, changed: Int) :
        this(id, modifier, height, null, animate, imageUrl, overlay, changed, 1)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val updated = c1.u_2.M(changed or 1)
        // Each branch casts the fields back in the order its constructor stored them.
        if (kind == 0) {
            MapUtils.equippedAvatar(a, b as EquippedState, size, c as q_2, flag, d as xi.e_2?, composer as c1.m0_2, updated)
        } else {
            MapUtils.cosmeticPreview(a as String?, b as q_2, size, flag, d as String?, e as xi.f_2?, composer as c1.m0_2, updated)
        }
        return Unit
    }
}
