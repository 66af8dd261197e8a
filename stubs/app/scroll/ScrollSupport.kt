// Stand-in for foundation's rememberScrollState and verticalScroll under a readable look-alike name: hands on to
// t.n_2 (t, u).
package app.scroll

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScrollSupport {
    @JvmStatic fun rememberScrollState(composer: Composer): t.s1_2 = t.n_2.t(composer)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: t.s1_2, @Suppress("UNUSED_PARAMETER") enabled: Boolean): s1.q_2 =
        t.n_2.u(modifier, state, true)
}
