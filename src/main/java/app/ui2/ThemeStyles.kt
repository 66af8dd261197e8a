package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button labels of the app's dialogs, as composable content lambdas (scope, composer, changed) that the
 * buttons run: errorStyle submits a dialog's two fields, quoteStyle sends a report.
 */
object ThemeStyles {
    @JvmField val errorStyle: Any = label { Text("Submit") }
    @JvmField val quoteStyle: Any = label { Text("Report") }

    // A composable lambda of one value compiles to a Function3 of (scope, composer, changed).
    private fun label(content: @Composable (Any?) -> Unit): Any = content
}
