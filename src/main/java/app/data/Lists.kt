package app.data

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.modifierOf
import app.ui3.show
import viewmodel.PanelItem

/** A list and a panel as their restart lambdas (ComposeContentLambda 16, 17) call them; nothing constructs those kinds. */
object Lists {
    /** Each of [items] as a line; a tap hands it to [onSelect]. */
    @JvmStatic
    fun ItemList(items: List<*>, onSelect: xi.c_2, composer: Composer, changed: Int) = composer.show {
        Column { items.forEach { item -> Text(item.toString(), Modifier.clickable { onSelect.invoke(item) }) } }
    }

    @JvmStatic
    fun Panel(item: PanelItem, modifier: s1.q_2, composer: Composer, changed: Int) = composer.show {
        Card(modifierOf(modifier)) { Text(item.title) }
    }
}
