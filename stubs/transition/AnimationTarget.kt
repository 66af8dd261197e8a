// Stand-in for a Compose animation's target under an invented readable name: takes each new value at once.
package transition

interface AnimationTarget {
    fun snapTo(value: Any?)
}
