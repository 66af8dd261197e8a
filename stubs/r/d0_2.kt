// Stand-in for Compose animation-core's InfiniteTransition.TransitionAnimationState under its lost name: an animated
// value of an infinite transition, read as a State (IS-A c1.z2_2 over the real animated State).
package r

import androidx.compose.runtime.State

class d0_2<T, V>(@JvmField val real: State<T>) : c1.z2_2<T>, State<T> by real
