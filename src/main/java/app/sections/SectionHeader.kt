package app.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The section title (app.cards.SectionHeader) for the decompiled callers, with their composer:
 * [modifier] and [action] (a composable lambda) may be null; the change flags are not needed.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SectionHeader(title: String, modifier: Any?, action: Any?, composer: Composer, changed: Int, defaults: Int) {
    val actionContent: (@Composable () -> Unit)? = (action as? Function2<Composer, Int, Any?>)?.let { block ->
        { block.invoke(c1.m0_2.of(androidx.compose.runtime.currentComposer), 0) }
    }
    val content: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Box((modifier as? Modifier) ?: Modifier) {
            app.cards.SectionHeader(title, actionContent)
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
