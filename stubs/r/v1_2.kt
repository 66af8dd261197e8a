// Stand-in for animation-core's TweenSpec under its lost name (durationMillis, delay, easing): holds the real spec.
package r

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

class v1_2(durationMillis: Int, delay: Int, easing: Any?) {
    @JvmField
    val real: TweenSpec<Any?> = TweenSpec(durationMillis, delay, easing as Easing)
}
