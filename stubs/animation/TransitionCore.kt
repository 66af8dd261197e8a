// Stand-in for Compose animation's Transition (as a seekable state drives it) under an invented readable name.
package animation

open class TransitionCore {
    @JvmField var target: Any? = null
    @JvmField var playTimeNanos = 0L

    open fun setTarget(target: Any?) {
        this.target = target
    }

    open fun setPlayTimeNanos(nanos: Long) {
        playTimeNanos = nanos
    }
}
