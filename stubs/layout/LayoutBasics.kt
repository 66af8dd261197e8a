// Stand-in for Compose foundation's Spacer and padding under a readable look-alike name: spacer(composer, modifier)
// = Spacer(modifier), padding(modifier, dp) = modifier.padding(dp); handed on to the real ones through z.c_2.
package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object LayoutBasics {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = z.c_2.g(composer, modifier)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
}
