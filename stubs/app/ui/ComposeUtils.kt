// Stand-in for Compose ui's Composer.materialize(modifier) under a readable look-alike name: hands on to s1.a_2.c.
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeUtils {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): s1.q_2 = s1.a_2.c(composer, modifier)
}
