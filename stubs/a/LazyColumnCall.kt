// Plumbing for a.a_2.n (foundation's LazyColumn under its lost name; not a library class): runs the real LazyColumn on
// the caller's composer. The decompiled call passes (modifier, state, contentPadding, verticalArrangement,
// horizontalAlignment, flingBehavior, reverseLayout, overscroll, content); its default mask follows the real
// parameter order (1 state, 2 contentPadding, 3 reverseLayout, 4 verticalArrangement, 5 horizontalAlignment,
// 6 flingBehavior, 7 userScrollEnabled), so a masked argument keeps LazyColumn's own default.
@file:Suppress("UNCHECKED_CAST")

package a

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import x0.compose
import x0.isDefault
import x0.mod

internal object LazyColumnCall {
    @JvmStatic
    fun n(
        modifier: Any?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        @Suppress("UNUSED_PARAMETER") flingBehavior: Any?, reverseLayout: Boolean, @Suppress("UNUSED_PARAMETER") overscroll: Any?,
        content: Any?, composer: Composer, defaults: Int,
    ) {
        val body = content as Function1<Any?, Any?>
        composer.compose {
            LazyColumn(
                modifier = mod(modifier as androidx.compose.ui.Modifier?),
                state = if (defaults.isDefault(1) || state !is LazyListState) rememberLazyListState() else state,
                contentPadding = if (defaults.isDefault(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding as PaddingValues,
                reverseLayout = if (defaults.isDefault(3)) false else reverseLayout,
                verticalArrangement = if (defaults.isDefault(4) || verticalArrangement == null) Arrangement.Top else verticalArrangement as Arrangement.Vertical,
                horizontalAlignment = if (defaults.isDefault(5) || horizontalAlignment !is Alignment.Horizontal) Alignment.Start else horizontalAlignment,
            ) {
                body.invoke(b0.j_2.of(this))
            }
        }
    }
}
