// Stand-in for Compose ui's Composer.materialize(modifier) under a readable look-alike name: resolve(composer,
// modifier), handed on to s1.a_2.c.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierResolver {
    @JvmStatic
    fun resolve(composer: Composer, modifier: Modifier): s1.q_2 = s1.a_2.c(composer, modifier)
}
