/*
 * Gives RowScope a composable invoke that emits nothing.
 */
package app.renmetec

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object SkipToEndLambda {
    @Composable
    operator fun RowScope.invoke() { }
}
