// Stand-in for foundation's LazyGridIntervalContent (the LazyGridScope a lazy grid's content fills) under its lost
// name: wraps the real LazyGridScope; c.a(count, interval) = items(count, key, span, contentType, itemContent),
// d = the default span (one cell).
@file:Suppress("UNCHECKED_CAST")

package c0

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class g_2 private constructor(@JvmField val real: LazyGridScope) {
    @JvmField
    val c: Intervals = Intervals()

    inner class Intervals {
        fun a(count: Int, interval: f_2) {
            val keyOf = interval.key as Function1<Any?, Any?>?
            val typeOf = interval.contentType as Function1<Any?, Any?>?
            val spanOf = if (interval.span === d || interval.span == null) null else interval.span as Function2<Any?, Any?, Any?>
            val item = interval.item as Function4<Any?, Any?, Any?, Any?, Any?>
            val body = object : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
                override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
                    item.invoke(scope, index, c1.m0_2.of(composer), changed)
                }
            }
            real.items(
                count,
                keyOf?.let { f -> { index: Int -> f.invoke(index)!! } },
                spanOf?.let { f -> { index: Int -> f.invoke(this, index) as GridItemSpan } } as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
                { index: Int -> typeOf?.invoke(index) },
                body as @Composable LazyGridItemScope.(Int) -> Unit
            )
        }
    }

    companion object {
        @JvmField
        val d: Any = Any()

        @JvmStatic
        fun of(scope: LazyGridScope): g_2 = g_2(scope)
    }
}
