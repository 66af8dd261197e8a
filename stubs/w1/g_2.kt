// Stand-in for Compose ui's ClipKt under its lost name: b = clip(shape).
package w1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import s1.q_2

object g_2 {
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): q_2 = q_2.of(q_2.unwrap(modifier).clip(z1.n0_2.unwrap(shape)))
}
