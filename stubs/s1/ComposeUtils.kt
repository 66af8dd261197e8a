// Stand-in for Compose ui's ComposedModifierKt under a readable look-alike name: materializeModifier.
package s1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeUtils {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): q_2 = a_2.c(composer, modifier)
}
