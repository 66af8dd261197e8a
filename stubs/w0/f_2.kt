// Stand-in for material-ripple's RippleKt statics under its lost name: a = the ripple's default tween (15 ms, linear).
package w0

import androidx.compose.animation.core.LinearEasing

object f_2 {
    @JvmField
    val a: r.v1_2 = r.v1_2(15, 0, LinearEasing)
}
