// Stand-in for animation-core's Float.VectorConverter under a lost name (floatType), handing on to the library.
package app.animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

object AnimationRunner {
    @JvmField
    val floatType: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** The converter ActionLambda kind 2 turns an animation's vector back into its value with. */
    @JvmField
    val converter = floatType
}
