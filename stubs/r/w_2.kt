// Stand-in for animation-core's EasingKt under its lost name: c = LinearEasing.
package r

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object w_2 {
    @JvmField
    val c: Easing = LinearEasing
}
