/*
 * Builds the contents of a purchase button. type chooses between two layouts, and content and
 * price are read as different types in each. Type 0 treats content as ShopState and price as
 * ShopItem and shows Get, Buy or a shortfall label. Any other type treats content as an optional
 * icon and price as a String, drawing the icon and a spacer before heavy price text.
 */
package app.screens

import graphics.IconImage
import layout.LayoutBasics
import layout.RowArea
import layout.Sizing
import app.flow2.Composer as UiComposer
import app.social.ShopItem
import state.ShopState
import theme.Dimens
import typography.TextWeight
import ui.EmptyModifier
import units.TextUnits
import widgets.IconViews
import widgets.TextViews

class PurchaseButtonContent(
    val type: Int,
    val content: Any?,
    val price: Any?,
    val purchasable: Boolean,
) : (RowArea, UiComposer, Int) -> Unit {
    override fun invoke(
        scope: RowArea,
        composer: UiComposer,
        changed: Int
    ) {
        when (type) {
            0 -> {
                if (changed and 0b10001 == 0b010000 && composer.canSkip()) {
                    composer.skipRemaining()
                } else {
                    val state = content as ShopState
                    // A free item shows Get without checking purchasable. Otherwise the shortfall
                    // is the item price minus coins: a price of 120 with 45 coins reads Need 75 🪙.
                    TextViews.label(
                        if (state.free) "Get" else if (purchasable) "Buy" else "Need ${(price as ShopItem).price - state.coins} 🪙",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        0b11_1111_1111_1111_1110,
                    )
                }
            }
            else -> {
                if (changed and 0b10001 == 0b010000 && composer.canSkip()) {
                    composer.skipRemaining()
                } else {
                    // The optional icon and spacer sit in a group that is closed on both paths, so
                    // start and end stay balanced whether or not content is null.
                    composer.startGroup(-976633727)

                    val icon = content as IconImage?
                    if (icon != null) {
                        val iconSize = Dimens.iconSize
                        val base = EmptyModifier.INSTANCE
                        IconViews.icon(
                            icon,
                            null,
                            Sizing.size(base, iconSize),
                            0L,
                            composer,
                            432,
                            8,
                        )

                        LayoutBasics.spacer(composer, Sizing.width(base, 10f))
                    }

                    composer.endGroup(false)

                    val heavy = TextWeight.HEAVY
                    // Purchasable prices are drawn at 17 sp and others at 16 sp, both in heavy
                    // weight.
                    val fontSize = if (purchasable) TextUnits.ofSp(17) else TextUnits.ofSp(16)
                    TextViews.label(
                        price as String,
                        null,
                        0L,
                        fontSize,
                        heavy,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1572864,
                        0,
                        262062,
                    )
                }
            }
        }
    }
}
