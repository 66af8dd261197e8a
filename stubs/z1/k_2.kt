// Stand-in for Compose ui-graphics' AndroidPath_androidKt under its lost name: a = Path().
package z1

import androidx.compose.ui.graphics.Path

object k_2 {
    @JvmStatic
    fun a(): t_2 = t_2(Path())
}
