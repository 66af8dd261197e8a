/*
 * Three placement and bookkeeping callbacks chosen by caseIndex. Case 0 walks a scope's
 * observation map and unregisters entries whose stored token differs from offset. Case 1 places a
 * vertically scrolled text child after updating the scroller. The last case places a scrolled
 * child, clamped to offset, along the axis selected by D.
 */
package app.flow2

@Suppress("UNCHECKED_CAST")
class SnapshotLambda(@JvmField val first: Any?, @JvmField val offset: Int, @JvmField val caseIndex: Int, @JvmField val second: Any?) : Function1<Any?, Any?> {

    /**
     * Builds case 1; offset is forwarded to the scroller along with the child's height.
     */
    constructor(scrollModifier: h0.w1_2, placeable: q2.d1_2, offset: Int) :
        this(scrollModifier, offset, 1, placeable)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = first as c1.b2_2
                val instances = second as o.a0_2<Any?>
                val it = p1 as c1.q_2
                // Any mismatch, such as the scope holding a different token or map, makes this
                // call a no-op.
                if (scope.e == offset && instances == scope.f && it is c1.t_2) {
                    val elements = instances.a
                    val size = elements.size - 2
                    if (size >= 0) {
                        // Walk the map's control bytes, eight slots per group, visiting occupied slots.
                        for (i in 0..size) {
                            var l = elements[i]
                            // Groups with no occupied slot are skipped as a whole.
                            if (l.inv().shl(7) and l and -9187201950435737472L != -9187201950435737472L) {
                                // Every group has eight slots except the last one walked, which
                                // has seven: a nine-element array walks groups 0 to 7, and the
                                // last group has 7 slots.
                                val bitCount = 8 - (((i - size).inv()) ushr 31)
                                for (j in 0 until bitCount) {
                                    if ((l and 0xffL) < 128L) {
                                        val index = (i shl 3) + j
                                        val observation = instances.b[index]
                                        val staleFlag =
                                            if (instances.c[index] != offset) { 1 } else { 0 }
                                        if (staleFlag != 0) {
                                            val u = it.u
                                            li.d0_2.W(u, observation, scope)
                                            if (observation is c1.c0_2<*>) {
                                                // A derived state also loses its entry in x once u
                                                // no longer holds it, and it is reported to g when g
                                                // is set.
                                                if (!u.c(observation)) {
                                                    li.d0_2.X(it.x, observation)
                                                }
                                                val g = scope.g
                                                if (g != null) {
                                                    g.k(observation)
                                                }
                                            }
                                        }
                                        if (staleFlag != 0) {
                                            instances.f(index)
                                        }
                                    }
                                    l = l shr 8
                                }
                                // A short group is always the last one, so the walk ends after it.
                                if (bitCount != 8) {
                                    break
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val scrollModifier = first as h0.w1_2
                val placeable = second as q2.d1_2

                val placementScope = p1 as q2.c1_2
                val position = scrollModifier.b
                val scroller = scrollModifier.a
                val transform = scrollModifier.c
                val layoutResult = scrollModifier.d.invoke()

                val cursorRect = h0.n0_2.h(
                    placementScope,
                    position,
                    transform,
                    layoutResult?.a,
                    false,
                    placeable.a
                )

                // Mirrors the horizontal scroller case, but on the vertical axis, with no RTL flag
                // and a vertical shift.
                val orientation = v.k1_2.Vertical
                val height = placeable.b
                scroller.a(orientation, cursorRect, offset, height)

                q2.c1_2.m(placementScope, placeable, 0, Math.round(-scroller.a.f()))
            }
            else -> {
                val scrollNode = first as t.p1_2
                val placeable = second as q2.d1_2
                val placementScope = p1 as q2.c1_2
                val value = scrollNode.C.a.f()
                // A negative scroll value is treated as 0.
                val scroll: Int = if (value >= 0) value else 0

                // Clamped to offset, then negated: a scroll of 150 with offset 100 gives -100, and
                // a scroll of 40 gives -40.
                val side = (if (scroll > offset) { offset } else { scroll }) * -1
                // D picks the axis: true shifts the child vertically and false shifts it
                // horizontally.
                val xOffset = if (scrollNode.D) {
                    0
                } else {
                    side
                }

                val yOffset = if (scrollNode.D) {
                    side
                } else {
                    0
                }

                // The scope flag is set only for this placement call and is cleared right after
                // it.
                placementScope.a = true
                q2.c1_2.r(placementScope, placeable, xOffset, yOffset)
                placementScope.a = false
            }
        }
        return Unit
    }
}
