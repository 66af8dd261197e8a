// Stand-in for foundation's LazyListIntervalContent (the LazyListScope a lazy list's content fills) under its lost
// name: wraps the real LazyListScope. q = items(count, key, contentType, itemContent), p = item(content); the
// first commit's item lambdas get a lost-name item scope (b0.d_2).
@file:Suppress("UNCHECKED_CAST")

package b0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class j_2 private constructor(@JvmField val real: LazyListScope) {
    fun q(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        val keyOf = key as Function1<Any?, Any?>?
        val typeOf = contentType as Function1<Any?, Any?>?
        val body = object : Function4<LazyItemScope, Int, Composer, Int, Unit> {
            override fun invoke(scope: LazyItemScope, index: Int, c: Composer, changed: Int) {
                (itemContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(d_2.of(scope), index, c1.m0_2.of(c), changed)
            }
        }
        real.items(
            count,
            keyOf?.let { f -> { index: Int -> f.invoke(index)!! } },
            { index: Int -> typeOf?.invoke(index) },
            body as @Composable LazyItemScope.(Int) -> Unit
        )
    }

    companion object {
        @JvmStatic
        fun of(scope: LazyListScope): j_2 = j_2(scope)

        @JvmStatic
        fun p(scope: j_2, content: Any?) {
            val body = object : Function3<LazyItemScope, Composer, Int, Unit> {
                override fun invoke(itemScope: LazyItemScope, c: Composer, changed: Int) {
                    (content as Function3<Any?, Any?, Any?, Any?>).invoke(d_2.of(itemScope), c1.m0_2.of(c), changed)
                }
            }
            scope.real.item(content = body as @Composable LazyItemScope.() -> Unit)
        }
    }
}
