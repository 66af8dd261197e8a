/*
 * Three callbacks in one Function1, chosen by caseIndex. The first records each object read by a
 * derived state calculation, keeping the lowest nesting level seen for it. The second places a
 * horizontally scrolled child after feeding the scroller a rect computed from the text layout. The
 * third places children at given positions, taking cross-axis offsets from their parent data or
 * from the policy.
 */
package app.flow2

@Suppress("UNCHECKED_CAST")
class DerivedStateLambda(@JvmField val offset: Int, @JvmField val caseIndex: Int, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) : Function1<Any?, Any?> {

    /**
     * Builds the placement case (2); offset is passed as the second argument to every cross-axis
     * alignment call.
     */
    constructor(placeables: Array<q2.d1_2?>, layoutPolicy: z.w1_2, offset: Int, positions: IntArray) :
        this(offset, 2, placeables, layoutPolicy, positions)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val derivedState = first as c1.c0_2<*>
                val levelRef = second as m1.i
                val dependencies = third as o.a0_2<Any?>

                val it = p1
                // A calculation that read itself would recurse, so it is rejected immediately.
                if (it === derivedState) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (it is q1.b0_2) {
                    // Keeps the smaller of the current level minus offset and any level already
                    // stored: with level 5 and offset 2, a stored 1 stays 1, and with nothing
                    // stored, 3 is stored.
                    val min = levelRef.a - offset
                    val index = dependencies.d(it)
                    dependencies.g(min.coerceAtMost(if (index >= 0) dependencies.c[index] else Integer.MAX_VALUE), it)
                }
            }
            1 -> {
                val scrollModifier = first as h0.k0_2
                val measureScope = second as q2.r0_2
                val placeable = third as q2.d1_2

                val it = p1 as q2.c1_2
                val position = scrollModifier.b
                val scroller = scrollModifier.a
                val transform = scrollModifier.c
                val layoutResult = scrollModifier.d.invoke()

                val cursorRect = h0.n0_2.h(
                    it,
                    position,
                    transform,
                    layoutResult?.a,
                    measureScope.layoutDirection == p3.m_2.Rtl,
                    placeable.a
                )

                val orientation = v.k1_2.Horizontal
                val width = placeable.a
                // The scroller is updated before placement, so the shift below uses the adjusted
                // value.
                scroller.a(orientation, cursorRect, offset, width)

                // Shifts the child left by the rounded scroll value, so 12.6 places it at x = -13.
                q2.c1_2.m(it, placeable, Math.round(-scroller.a.f()), 0)
            }
            else -> {
                val measurepolicy = (first as Array<q2.d1_2?>)
                val layoutPolicy = (second as z.w1_2)
                val positions = (third as IntArray)
                val placementScope = p1 as q2.c1_2
                var i = 0
                for (x in measurepolicy) {
                    val like = i
                    i += 1
                    // x!! throws if any slot is null; children without row parent data fall back
                    // to the policy's alignment.
                    val parentData = (x!!.R()) as? z.u1_2
                    var rowSlot: z.y_2? = null
                    if (parentData != null) {
                        rowSlot = parentData.c
                    }
                    val crossAxisPosition = if (rowSlot != null) {
                        rowSlot.m.a(x.b, offset, p3.m_2.Ltr)
                    } else {
                        layoutPolicy.b.a(x.b, offset)
                    }
                    q2.c1_2.h(placementScope, x, positions[like], crossAxisPosition)
                }
            }
        }
        return Unit
    }
}
