// Stand-in for animation-core's AnimationSpec<Float> under a lost name: create vectorizes it (AnimationSpec.vectorize)
// with the given converter, handing on to the library.
package app.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec

class AnimationFactory(@JvmField val spec: AnimationSpec<Float>) {
    fun create(converter: TwoWayConverter<Float, AnimationVector1D>): VectorizedAnimationSpec<AnimationVector1D> =
        spec.vectorize(converter)
}
