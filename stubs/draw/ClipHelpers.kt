// Stand-in for Compose ui's Modifier.clip and Modifier.drawBehind under a readable look-alike name.
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.Modifier2

object ClipHelpers {
    @JvmStatic fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier2 = Modifier2.of(w1.g_2.b(modifier, shape))

    @JvmStatic
    fun drawBehind(modifier: Modifier, block: Function1<Any?, Any?>): Modifier2 =
        Modifier2.of(s1.q_2.unwrap(modifier).drawBehind { block.invoke(this as DrawScope) })
}
