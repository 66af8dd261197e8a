// Stand-in for a merged frame-callback class under its lost name: kind 0 hands the frame time on to the wrapped
// callback (withFrameNanos's onFrame).
@file:Suppress("UNCHECKED_CAST")

package c1

class a1_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = when (kind) {
        0 -> (target as Function1<Any?, Any?>).invoke(frameTimeNanos)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
