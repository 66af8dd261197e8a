/*
 * Holds the currently selected gift in a state flow, null until select runs.
 */
package shop

import kotlinx.coroutines.flow.MutableStateFlow
import social.GiftItem

/** The shop's selection. */
class ShopController {
    val selected = MutableStateFlow<GiftItem?>(null)

    fun select(item: GiftItem) {
        selected.value = item
    }
}
