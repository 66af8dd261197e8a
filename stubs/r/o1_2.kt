// Stand-in for animation-core's Transition.TransitionAnimationState under its lost name (a plain one): x = its
// value, as a State.
package r

import androidx.compose.runtime.State

class o1_2(@JvmField val x: State<Any?>)
