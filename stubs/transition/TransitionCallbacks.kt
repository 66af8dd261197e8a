// Stand-in for Compose animation's SeekableTransitionState observer callback under an invented readable name.
package transition

object TransitionCallbacks {
    @JvmField
    val onChanged: (Any?) -> Unit = {}
}
