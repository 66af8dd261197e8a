// Stand-in for Compose ui-graphics' Shape (RectangleShape's type) under a readable look-alike name.
package graphics

import androidx.compose.ui.graphics.Shape

class ShapeToken(real: Shape) : Shape by real
