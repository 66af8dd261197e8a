package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.ui3.show

/**
 * A meal entry page as its restart lambda (ComposeActionLambda 22) calls it; nothing constructs that kind, so this
 * is written from its arguments alone: the [title] with a back button ([onBack]). The page's [content] takes five
 * arguments that no caller shows, so it is not drawn.
 */
object MealEntryComposables {
    @JvmStatic
    fun MealEntryScaffold(title: String, content: xi.h_2, onBack: xi.a_2, composer: Composer, changed: Int) = composer.show {
        Column {
            Row {
                TextButton(onClick = { onBack.invoke() }) { Text("Back") }
                Text(title)
            }
        }
    }
}
