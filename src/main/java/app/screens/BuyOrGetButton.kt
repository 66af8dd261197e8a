/*
 * Draws a single button label as a row-scoped callable, showing Get when showGet is true and Buy
 * otherwise.
 */
package app.screens

import layout.RowArea
import app.flow2.Composer as UiComposer
import widgets.TextViews

class BuyOrGetButton(val showGet: Boolean) : (RowArea, UiComposer, Int) -> Unit {
    override fun invoke(
        scope: RowArea,
        composer: UiComposer,
        changed: Int
    ) {
        // The skip test masks changed with 0b10001 and needs the result 0b10000 plus the
        // composer's permission before it skips drawing.
        if (changed and 0b10001 == 0b010000 && composer.canSkip()) {
            composer.skipRemaining()
        } else {
            TextViews.label(
                if (showGet) "Get" else "Buy",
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
}
