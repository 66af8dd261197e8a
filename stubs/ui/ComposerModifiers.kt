// Stand-in for Compose ui's Composer.materializeModifier (newer than 1.7.6) under its readable name: 1.7.6's
// Composer.materialize, through s1.a_2.c.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun Composer.materializeModifier(modifier: Modifier): Modifier = s1.a_2.c(this, modifier)
