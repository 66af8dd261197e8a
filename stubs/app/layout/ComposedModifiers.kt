// Stand-in for Compose ui's Composer.materialize under a readable look-alike name, handing on to s1.a_2.c.
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposedModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier) = s1.a_2.c(composer, modifier)
}
