// Stand-in for material-ripple's RippleNode under its lost name (source, bounded, radius, colour, alpha): hands on
// to the real ripple node made by createRippleModifierNode; the fields the decompiled collector reads are plain.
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

    // The node's own interaction bookkeeping, which the real node does itself (plain): K = whether it is attached,
    // W0 = a press handled, L = the presses waiting for attachment, H = the state layer, D = the bounds, G = the
    // redraw callback.
    @JvmField var K: Boolean = false
    fun W0(event: Any?) {}
    class Pending {
        fun a(event: Any?) {}
    }
    @JvmField val L = Pending()
    @JvmField var H: ai.a_2? = null
    @JvmField var D: Any? = null
    @JvmField var G: Any? = null
}
