// Stand-in for foundation's BackgroundKt (Modifier.background(color, shape)) under a readable look-alike name: hands on to t.n_2.g.
package app.background

import androidx.compose.ui.Modifier

object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Any?): s1.q_2 = t.n_2.g(modifier, color, shape)
}
