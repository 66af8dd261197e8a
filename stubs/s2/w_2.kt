// Stand-in for Compose ui's LayoutModifierNode under its lost name: c = measure, with the decompiled scope,
// measurable and packed constraints; the real measure hands on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

interface w_2 : LayoutModifierNode {
    fun c(scope: q2.r0_2, measurable: q2.o0_2, constraints: Long): q2.q0_2

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        c(q2.r0_2.of(this), q2.o0_2.of(measurable), constraints.value).real
}
