// Stand-in for Compose ui's Alignment.Horizontal under a readable look-alike name.
package ui

import androidx.compose.ui.Alignment

class HorizontalAlignment(real: Alignment.Horizontal) : Alignment.Horizontal by real
