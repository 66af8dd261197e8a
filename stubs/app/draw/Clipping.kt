// Stand-in for Compose ui's ClipKt (Modifier.clip) under a readable look-alike name: hands on to w1.g_2.b.
package app.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Clipping {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): s1.q_2 = w1.g_2.b(modifier, shape)
}
