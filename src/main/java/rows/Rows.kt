/*
 * Draws a text button and a radio-button row, each inside composer.show, and each passes its tap
 * to the given callback.
 */
package rows

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.ui3.show
import viewmodel.SelectableItem

/** Two rows as their restart lambdas (ComposeContentLambda 24, 25) call them; nothing constructs those kinds. */
object Rows {
    @JvmStatic
    fun TextAction(label: String, onClick: xi.a_2, composer: Composer, changed: Int) = composer.show {
        TextButton(onClick = { onClick.invoke() }) { Text(label) }
    }

    @JvmStatic
    fun SelectableRow(item: SelectableItem, onSelect: xi.c_2, composer: Composer, changed: Int) = composer.show {
        Row {
            // The selection comes only from item.selected; a tap passes the same item to onSelect
            // and changes nothing here.
            RadioButton(selected = item.selected, onClick = { onSelect.invoke(item) })
            Text(item.label)
        }
    }
}
