package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Button labels of the app's dialogs, as the content lambdas (scope, composer, changed) that the buttons run:
 * errorStyle submits a dialog's two fields, quoteStyle sends a report.
 */
object ThemeStyles {
    @JvmField val errorStyle: Any = Label("Submit")
    @JvmField val quoteStyle: Any = Label("Report")
    // The same two dialogs' Cancel text buttons (ScreenSectionContent cases 11 and 12): ComposeBlocks' dialog and
    // report Cancel, which no other holder wraps.
    @JvmField val firstButtonContent = m1.g_2(ComposeBlocks.CancelDialogButton, false, 1_640_208_377)
    @JvmField val secondButtonContent = m1.g_2(ComposeBlocks.CancelReportButton, false, -2_017_553_690)

    private class Label(private val text: String) : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val content: @Composable () -> Unit = { Text(text) }
            @Suppress("UNCHECKED_CAST")
            return (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        }
    }
}
