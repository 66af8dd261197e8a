// Stand-ins for animation-core's AnimationScope values under readable names (plain: ActionLambda's kinds 2 and 18):
// the running value with its velocity vector, and an animation's current value.
package app.animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

class AnimationValue(@JvmField val valueState: State<Any?>, @JvmField val vector: AnimationVector1D)

class AnimationState(@JvmField var value: Any?) {
    fun currentValue(): Any? = value
}
