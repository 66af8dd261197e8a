// Stand-in for animation-core's TwoWayConverter under its lost name: holds the real converter; a = convertToVector.
@file:Suppress("UNCHECKED_CAST")

package r

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

class w1_2(real: TwoWayConverter<*, *>) {
    @JvmField
    val real: TwoWayConverter<Any?, AnimationVector> = real as TwoWayConverter<Any?, AnimationVector>

    @JvmField
    val a: (Any?) -> AnimationVector = this.real.convertToVector
}
