// Stand-in for Compose ui's Painter under its lost name: the real abstract Painter, for the first commit's painter
// fields.
package e2

import androidx.compose.ui.graphics.painter.Painter

abstract class b_2 : Painter()
