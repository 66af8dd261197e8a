package components

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui3.show
import viewmodel.ListItemModel

/** Rows of the plain lists. */
object ListItems {
    /** A list row: the model's title, and its subtitle below when there is one. */
    @JvmStatic
    fun listItem(model: ListItemModel, composer: Composer, changed: Int) = composer.show {
        ListItem(
            headlineContent = { Text(model.title) },
            supportingContent = if (model.subtitle.isNotEmpty()) ({ Text(model.subtitle) }) else null,
        )
    }
}
