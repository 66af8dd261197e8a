// Stand-in for Compose ui-graphics' Shape under its lost name: IS-A the real Shape.
package z1

import androidx.compose.ui.graphics.Shape

interface n0_2 : Shape {
    companion object {
        @JvmStatic
        fun unwrap(shape: Shape): Shape = if (shape is j0_2) shape.real else shape
    }
}
