// Lost member names of foundation's LazyListState as the first commit's copy of LazyList reads them (plain:
// only library code nobody calls reads them): p = beyond-bounds info, m = remeasurement modifier, n = await-layout
// modifier, o = item animator (i = its modifier), g = interaction source, q = prefetch state.
package app.result

import androidx.compose.foundation.lazy.LazyListState

class LazyItemAnimator {
    @JvmField val i: s1.q_2 = s1.n_2.a
}

val LazyListState.p: Any? get() = null
val LazyListState.m: s1.q_2 get() = s1.n_2.a
val LazyListState.n: s1.q_2 get() = s1.n_2.a
val LazyListState.o: LazyItemAnimator get() = LazyItemAnimator()
val LazyListState.g: Any get() = interactionSource
val LazyListState.q: Any? get() = null
