// Stand-in for Compose ui-graphics' GraphicsContext under its lost name: IS-A the real one.
package z1

import androidx.compose.ui.graphics.GraphicsContext

interface w_2 : GraphicsContext
