// Stand-in for foundation's CursorAnimationState under its lost name (a plain one; only the first commit's own
// library lambdas read it): c = the cursor's alpha, a real float state.
package q0

import androidx.compose.runtime.mutableFloatStateOf

class g_2 {
    @JvmField
    val c: c1.n1_2 = c1.n1_2.of(mutableFloatStateOf(0f))
}
