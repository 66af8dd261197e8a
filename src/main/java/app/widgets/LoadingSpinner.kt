package app.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A spinner centred in a full-width row, for the decompiled callers (change flags first, then their composer). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LoadingSpinner(changed: Int, composer: Composer) {
    val content: @Composable () -> Unit = { LoadingSpinner() }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@Composable
fun LoadingSpinner() {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
