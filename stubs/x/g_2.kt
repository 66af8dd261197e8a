// Stand-in for foundation's collectIsPressedAsState effect block under its lost name: a LaunchedEffect block that
// collects the interaction source's press interactions into the pressed state (true from Press until its Release or
// Cancel). Hands on to the real InteractionSource.
package x

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation

class g_2(
    @JvmField val source: Any?,
    @JvmField val pressed: c1.h1_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : xi.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = ij.Blocks.start(continuation as Continuation<*>) {
        val presses = ArrayList<PressInteraction.Press>()
        (source as InteractionSource).interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            (pressed as androidx.compose.runtime.MutableState<Any?>).value = presses.isNotEmpty()
        }
    }
}
