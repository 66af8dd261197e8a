// Stand-in for foundation-layout's Spacer(modifier) under a readable look-alike name: hands on to z.c_2.g.
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = z.c_2.g(composer, modifier)
}
