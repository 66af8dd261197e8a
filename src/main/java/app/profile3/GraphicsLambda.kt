/*
 * Turns one state value into a layout offset, graphics layer settings or drawing, chosen by kind.
 * Each call reads valueState.value at that moment, so the output follows the state as it changes.
 * Depending on kind, the value is read as a number, a color or a p3.f_2.
 */
package app.profile3

import c1.z2_2
import s2.h0_2
import z1.c0_2
import z1.k0_2

/** Offset, graphics layer and drawing lambdas driven by a single state value. */
class GraphicsLambda(
    val valueState: z2_2<Any?>,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                p1 as p3.c_2
                // Packs x = 0 into the high half and the state value as y into the low half.
                val packed = (0L shl 32) or ((valueState.value as Number).toFloat().toInt().toLong() and 0xffffffffL)
                return p3.j_2(packed)
            }
            1 -> {
                val graphicsLayer = p1 as k0_2
                // Both h and l receive the same number, so the two layer properties always move
                // together; kind 3 does the same.
                graphicsLayer.h((valueState.value as Number).toFloat())
                graphicsLayer.l((valueState.value as Number).toFloat())
                return Unit
            }
            2 -> {
                val contentDrawScope = p1 as h0_2
                contentDrawScope.b()
                val drawScope = contentDrawScope.a
                // Width and height come from the high and low 32 bits of drawScope.e(). The band
                // is 60 percent of the width, and it travels the width plus its own size.
                val bandWidth = Float.fromBits((drawScope.e() shr 32).toInt()) * 0.6f
                val travel = Float.fromBits((drawScope.e() shr 32).toInt()) + bandWidth
                // For a width of 100, the band is 60 and the travel is 160: a value of 0 puts the
                // band at -60, just off the left edge, and a value of 1 puts it at 100, just past
                // the right edge.
                val offset = (valueState.value as Number).toFloat() * travel + -bandWidth
                val edgeColor = z1.s_2.f
                val colors = li.m_2.o0(arrayOf(z1.s_2(edgeColor), z1.s_2(z1.s_2.c(0.22f, z1.s_2.c)), z1.s_2(edgeColor)))
                // Gradient runs horizontally from (offset, 0) to (offset + bandWidth, height).
                val start = (offset.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val height = Float.fromBits((drawScope.e() and 0xffffffffL).toInt())
                val end = ((offset + bandWidth).toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                b2.d_2.t(contentDrawScope, c0_2(colors, null, start, end, 0), 0L, 0L, 0.0f, null, 126)
                return Unit
            }
            3 -> {
                val graphicsLayer2 = p1 as k0_2
                graphicsLayer2.h((valueState.value as Number).toFloat())
                graphicsLayer2.l((valueState.value as Number).toFloat())
                return Unit
            }
            4 -> {
                val drawScope2 = p1 as b2.d_2
                val color = (valueState.value as z1.s_2).a
                // Nothing is drawn when the color equals z1.s_2.g.
                if (!z1.s_2.d(color, z1.s_2.g)) {
                    b2.d_2.j0(drawScope2, color, 0L, 0L, 0.0f, 126)
                }
                return Unit
            }
            5 -> {
                val density = p1 as p3.c_2
                // The converted value goes into the high half as x and y is 0, the reverse of kind
                // 0.
                val packed = (density.r0((valueState.value as p3.f_2).a).toLong() shl 32) or (0L and 0xffffffffL)
                return p3.j_2(packed)
            }
            6 -> {
                (p1 as k0_2).c((valueState.value as Number).toFloat())
                return Unit
            }
            else -> {
                (p1 as k0_2).c((valueState.value as Number).toFloat())
                return Unit
            }
        }
    }
}
