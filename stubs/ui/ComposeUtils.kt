// Stand-in for Compose ui's Composer.materialize(modifier) under a readable look-alike name, as s1.a_2.c.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeUtils {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier2 = Modifier2.of(s1.q_2.unwrap(s1.a_2.c(composer, modifier)))
}
