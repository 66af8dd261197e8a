// Stand-in for Compose animation's Transition (as its isSeeking/targetState collector reads it) under a readable name:
// the transition's source state and its target state.
package app.route

import androidx.compose.runtime.State

open class TransitionTracker(@JvmField val source: Source, @JvmField val targetState: State<Any?>) {
    /** The transition's state holder: its current value. */
    interface Source {
        fun currentValue(): Any?
    }
}
