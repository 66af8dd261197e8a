package app.spans

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/** A text of styled parts in the form its decompiled caller (profile2.DispatchLambda kind 10) calls it. */
object SpannedTextKt {
    /** The [items] in a row, each in [primary], except those also in [spans], in [secondary]. */
    @JvmStatic
    fun SpannedText(items: List<*>, spans: List<*>, primary: SpanStyle, secondary: SpanStyle, composer: Composer, changed: Int) =
        show(composer) {
            Text(buildAnnotatedString {
                for (item in items) withStyle(if (item in spans) secondary else primary) { append(item.toString()) }
            })
        }

    private fun show(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
