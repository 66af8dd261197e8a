// Stand-in for foundation's LazyItemScopeImpl under its lost name: what a lazy list's item content receives;
// wraps the real LazyItemScope. a(scope) = Modifier.fillParentMaxWidth().
@file:Suppress("UNCHECKED_CAST")

package b0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import x0.modOf

class d_2 private constructor(@JvmField val real: LazyItemScope?) {
    // The compiled LazyList builds one with its parent-size states (a, b); the real list does this itself.
    constructor() : this(null)

    @JvmField var a: Any? = null
    @JvmField var b: Any? = null

    companion object {
        @JvmStatic
        fun of(scope: LazyItemScope): d_2 = d_2(scope)

        @JvmStatic
        fun a(scope: d_2): s1.q_2 = modOf(with(scope.real!!) { Modifier.fillParentMaxWidth() })
    }
}
