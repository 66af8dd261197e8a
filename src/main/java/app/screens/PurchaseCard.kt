/*
 * Renders one shop item as a card row. The row holds a 64-unit image, a weighted column with a
 * featured tag, the item name and a category-and-price caption, then either an Owned label or a
 * buy button. Row and column nodes are emitted by hand: start a node, create it when inserting or
 * reuse it otherwise, then push policy, locals, hash and resolved modifier into it before emitting
 * children. Each node is closed with endGroup(true). Colours and text styles come from palette and
 * typography locals read from the composer.
 */
package app.screens

import checks.Checks
import helpers.NodeHelpers
import images.ItemImages
import lambdas.LambdaFactory
import layout.Arrangements
import layout.ColumnArea
import layout.ColumnPolicies
import layout.LayoutBasics
import layout.RowPolicies
import layout.Sizing
import layout.WeightElement
import nodes.NodeOps
import runtime.NodeUpdater
import app.flow2.Composer as UiComposer
import app.social.ShopItem
import typography.TextWeight
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierResolver
import widgets.ButtonViews
import widgets.Palette
import widgets.PaletteLocal
import widgets.TextViews
import widgets.TypeScale
import widgets.TypographyLocal

/**
 * owned decides between the Owned label and the button. onBuy is passed only to the button, and
 * showGetLabel only picks that button's Get or Buy text.
 */
class PurchaseCard(
    val product: ShopItem,
    val owned: Boolean,
    val onBuy: () -> Unit,
    val showGetLabel: Boolean,
) : (ColumnArea, UiComposer, Int) -> Unit {
    override fun invoke(
        scope: ColumnArea,
        composer: UiComposer,
        changed: Int
    ) {
        // This is the same skip test as the button contents: changed masked with 17 must equal 16,
        // and the composer must allow skipping.
        if ((changed and 17) == 16 && composer.canSkip()) {
            composer.skipRemaining()
        } else {
            // Row node: product image, details column, then the action
            val spacing = 14f
            val base = EmptyModifier.INSTANCE
            // The spacing of 14 serves both as the row padding and as the gap after the image.
            val rowModifier = LayoutBasics.padding(base, spacing)
            val rowAlignment = Alignments.forRow
            val rowPolicy = RowPolicies.create(Arrangements.forRow, rowAlignment, composer, 48)
            val rowHash = composer.compositeKey.hashCode()
            val rowLocals = composer.currentLocals()
            val resolvedRow = ModifierResolver.resolve(composer, rowModifier)
            val factory = NodeOps.FACTORY
            composer.startNode()
            // When inserting, a fresh node is built from NodeOps.FACTORY; otherwise the existing
            // node is reused. In both cases the set calls that follow write the policy, locals,
            // hash and modifier into it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.reuseNode()
            }
            val setPolicy = NodeOps.SET_POLICY
            NodeUpdater.set(composer, rowPolicy, setPolicy)
            val setLocals = NodeOps.SET_LOCALS
            NodeUpdater.set(composer, rowLocals, setLocals)
            val setHash = NodeOps.SET_HASH
            NodeUpdater.set(composer, rowHash, setHash)
            val hashUpdate = NodeOps.HASH_UPDATE
            // HASH_UPDATE runs after SET_HASH here. The column passes both operations to
            // NodeHelpers.applyHash instead.
            NodeUpdater.update(composer, hashUpdate)
            val setModifier = NodeOps.SET_MODIFIER
            NodeUpdater.set(composer, resolvedRow, setModifier)

            val imageModifier = Sizing.size(base, 64f)
            val item = product
            ItemImages.render(item, imageModifier, composer, 48)

            LayoutBasics.spacer(composer, Sizing.width(base, spacing))

            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            // Column node filling the remaining width
            val weight = WeightElement(1.0f, true)
            val columnPolicy = ColumnPolicies.create(Arrangements.forColumn, Alignments.forColumn, composer, 0)
            val columnHash = composer.compositeKey.hashCode()
            val columnLocals = composer.currentLocals()
            val resolvedColumn = ModifierResolver.resolve(composer, weight)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.reuseNode()
            }
            NodeUpdater.set(composer, columnPolicy, setPolicy)
            NodeUpdater.set(composer, columnLocals, setLocals)
            NodeHelpers.applyHash(columnHash, composer, setHash, composer, hashUpdate)
            NodeUpdater.set(composer, resolvedColumn, setModifier)

            val typographyKey = TypographyLocal.KEY
            // The tag, title and caption styles all come from the TypeScale under
            // TypographyLocal.KEY. The accent and muted colours come from the Palette under
            // PaletteLocal.KEY.
            val tagStyle = (composer.current(typographyKey) as TypeScale).tag
            val heavy = TextWeight.HEAVY
            val paletteKey = PaletteLocal.KEY
            TextViews.label(
                "✨ FEATURED",
                null,
                (composer.current(paletteKey) as Palette).accent,
                0L,
                heavy,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                tagStyle,
                composer,
                1572870,
                0,
                131002,
            )

            TextViews.label(
                item.name,
                null,
                0L,
                0L,
                heavy,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (composer.current(typographyKey) as TypeScale).title,
                composer,
                1572864,
                0,
                131006
            )

            // For example, category Hats with price 50 gives Hats · 🪙 50.
            val details = "${item.category} · 🪙 ${item.price}"
            val captionStyle = (composer.current(typographyKey) as TypeScale).caption
            TextViews.label(
                details,
                null,
                (composer.current(paletteKey) as Palette).muted,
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
                captionStyle,
                composer,
                0,
                0,
                131066
            )

            // Closes the column node, so the spacer and action that follow become siblings of the
            // column inside the row.
            composer.endGroup(true)

            LayoutBasics.spacer(composer, Sizing.width(base, 8f))

            // Each branch opens a group with its own key, so flipping owned between passes swaps
            // the Owned label and the button as distinct groups.
            if (owned) {
                composer.startGroup(1957172057)
                TextViews.label(
                    "Owned",
                    null,
                    (composer.current(paletteKey) as Palette).accent,
                    0L,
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
                    1572870,
                    0,
                    262074,
                )
                composer.endGroup(false)
            } else {
                composer.startGroup(1957175362)
                // The label content is wrapped by LambdaFactory under a fixed key, with a new
                // BuyOrGetButton built for showGetLabel on every pass.
                val content = LambdaFactory.create(
                    -1720341770,
                    BuyOrGetButton(showGetLabel),
                    composer
                )
                ButtonViews.button(
                    onBuy,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    content,
                    composer,
                    805306368,
                    510,
                )
                composer.endGroup(false)
            }

            // Closes the row node opened at the top, and must pair with that first startNode.
            composer.endGroup(true)
        }
    }
}
