// Stand-in for Compose animation's AnimationVector1D under an invented readable name.
package animation

class AnimVector(@JvmField var value: Float = 0f) {
    operator fun set(index: Int, value: Float) {
        this.value = value
    }
}
