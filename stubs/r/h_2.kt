// Stand-in for animation-core's Animatable under its lost name, as a type only (the first commit casts to it and
// reads nothing of it): the real Animatable it wraps.
package r

class h_2<T, V : androidx.compose.animation.core.AnimationVector>(
    @JvmField val real: androidx.compose.animation.core.Animatable<T, V>,
) {
    // As an animation scope: e = the animated value as a state, a() = cancelAnimation (asks whoever drives the
    // animation to stop; stopRequested tells it).
    val e: androidx.compose.runtime.State<T> get() = real.asState()

    @JvmField var stopRequested: Boolean = false

    fun a() {
        stopRequested = true
    }

    // a = the type converter (b = convertFromVector), f = the velocity vector.
    class Converter(@JvmField val b: (Any?) -> Any?)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a = Converter { v -> real.typeConverter.convertFromVector(v as V) }

    val f: V get() = real.velocityVector
}
