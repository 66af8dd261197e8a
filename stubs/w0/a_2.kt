// Stand-in for material-ripple's RippleNode under its lost name (source, bounded, radius, colour, alpha): hands on
// to the real ripple node made by createRippleModifierNode.
package w0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Dp

class a_2(
    source: InteractionSource,
    bounded: Boolean,
    radius: Float,
    color: ColorProducer,
    rippleAlpha: Function0<Any?>,
) : DelegatingNode() {
    init {
        delegate(createRippleModifierNode(source, bounded, Dp(radius), color) { rippleAlpha.invoke() as RippleAlpha })
    }
}
