package images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.ShopItemIcon
import app.social.ShopItem

/** A shop item's picture as its callers draw it with an explicit composer: the app's [ShopItemIcon]. */
object ItemImages {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(item: ShopItem, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ShopItemIcon(item, modifier) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
