// Stand-in for foundation-layout's Spacer(modifier) as the compiled call passes it (modifier, composer, changed),
// under its readable name: hands on to z.c_2.g.
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun Spacer(modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = z.c_2.g(composer, modifier)
