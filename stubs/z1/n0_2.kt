// Stand-in for Compose ui-graphics' Shape under its lost name: IS-A the real Shape.
package z1

import androidx.compose.ui.graphics.Shape

interface n0_2 : Shape {
    companion object {
        @JvmStatic
        fun of(shape: Shape): n0_2 = shape as? n0_2 ?: j0_2(shape)

        @JvmStatic
        fun unwrap(shape: Shape): Shape = if (shape is j0_2) shape.real else shape
    }
}
