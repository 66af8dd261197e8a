/*
 * Three card composables, each putting one Text in a Material Card. Each is run on the caller's
 * composer through show, and changed is not read.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import actions.ActionItem
import app.ui3.modifierOf
import app.ui3.show
import entries.DisplayEntry
import viewmodel.CardItem

/** Three cards as their restart lambdas (ComposeContentLambda 9, 10, 27) call them; nothing constructs those kinds. */
object Cards {
    @JvmStatic
    fun EntryCard(entry: DisplayEntry, modifier: s1.q_2, composer: Composer, changed: Int) = composer.show {
        Card(modifierOf(modifier)) { Text(entry.title) }
    }

    @JvmStatic
    fun ActionCard(item: ActionItem, onClick: xi.a_2, composer: Composer, changed: Int) = composer.show {
        // The click runs onClick and ignores its result. This card takes no modifier from the
        // caller.
        Card(Modifier.clickable { onClick.invoke() }) { Text(item.label) }
    }

    @JvmStatic
    fun ItemCard(item: CardItem, modifier: s1.q_2, composer: Composer, changed: Int) = composer.show {
        // Shows only the item's title.
        Card(modifierOf(modifier)) { Text(item.title) }
    }
}
