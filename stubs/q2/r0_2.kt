// Stand-in for Compose ui's MeasureScope under its lost name: a view of the real one (a Density), with
// layoutDirection as p3.m_2, e0 = isLookingAhead, s = layout(width, height, alignmentLines, placementBlock) where the
// block gets a q2.c1_2.
@file:Suppress("UNCHECKED_CAST")

package q2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope

open class r0_2(@JvmField val real: MeasureScope) : p3.c_2 {
    override val density: Float get() = real.density
    override val fontScale: Float get() = real.fontScale
    val layoutDirection: p3.m_2 get() = p3.m_2.of(real.layoutDirection)

    fun e0(): Boolean = real.isLookingAhead

    fun s(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): q0_2 =
        q0_2(real.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) {
            (placementBlock as Function1<Any?, Any?>).invoke(c1_2(this))
        })

    companion object {
        @JvmStatic
        fun of(scope: MeasureScope): r0_2 = r0_2(scope)
    }
}
