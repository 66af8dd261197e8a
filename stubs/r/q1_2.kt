// Stand-in for animation-core's Transition under its lost name (a plain one, as the first commit's own copy drives
// it): l = its total duration in nanoseconds, as a State.
package r

import androidx.compose.runtime.mutableStateOf

class q1_2 {
    @JvmField
    val l: c1.h1_2<Any?> = c1.h1_2.of(mutableStateOf<Any?>(0L))
}
