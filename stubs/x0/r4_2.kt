// Stand-in for a material3 state under its lost name (a plain one): e = its Float Animatable.
package x0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class r4_2 {
    @JvmField
    val e: Animatable<Float, AnimationVector1D> = Animatable(0f)
}
