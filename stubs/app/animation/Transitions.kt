// Stand-ins for animation pieces under readable names (plain: app.dispatch.ActionLambda's kinds 15 and 16): four
// colour components in a range, and a transition's current state.
package app.animation

class RangeValue(@JvmField val v1: Float, @JvmField val v2: Float, @JvmField val v3: Float, @JvmField val v4: Float)

class TransitionHolder(@JvmField val currentState: androidx.compose.runtime.State<Any?>)
