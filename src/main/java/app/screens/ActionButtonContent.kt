/*
 * Supplies the label content for action buttons as a callable that takes a row scope, a composer
 * and a change mask. The integer type selects one of four fixed labels: 0 for Buy drawn heavy, 1
 * for Cancel, 2 for Equip, and anything else for Done. The companion exposes one shared instance
 * per label. Every branch first asks whether the composer may skip, and only then draws its text
 * through TextViews.label.
 */
package app.screens

import layout.RowArea
import app.flow2.Composer as UiComposer
import typography.TextWeight
import widgets.TextViews

/**
 * type is read on every invocation, and values other than 0, 1 and 2 fall to the Done branch.
 */
class ActionButtonContent(val type: Int) : (RowArea, UiComposer, Int) -> Unit {
    override fun invoke(
        scope: RowArea,
        composer: UiComposer,
        changed: Int
    ) {
        when (type) {
            0 -> {
                // Skips only when changed has the 16 bit set and the 1 bit clear, and the composer
                // also allows skipping. For example, changed 16 masks to 16 and may skip, while
                // changed 17 masks to 17 and draws the label.
                if ((changed and 17) == 16 && composer.canSkip()) {
                    composer.skipRemaining()
                } else {
                    // Only this branch passes TextWeight.HEAVY, and its trailing integer arguments
                    // differ from those of the Cancel, Equip and Done calls.
                    TextViews.label(
                        "Buy",
                        null,
                        0L,
                        0L,
                        TextWeight.HEAVY,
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
                        262078
                    )
                }
            }
            1 -> {
                if ((changed and 17) == 16 && composer.canSkip()) {
                    composer.skipRemaining()
                } else {
                    TextViews.label(
                        "Cancel",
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
                        6,
                        0,
                        262142
                    )
                }
            }
            2 -> {
                if ((changed and 17) == 16 && composer.canSkip()) {
                    composer.skipRemaining()
                } else {
                    TextViews.label(
                        "Equip",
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
                        6,
                        0,
                        262142
                    )
                }
            }
            else -> {
                if ((changed and 17) == 16 && composer.canSkip()) {
                    composer.skipRemaining()
                } else {
                    TextViews.label(
                        "Done",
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
                        6,
                        0,
                        262142
                    )
                }
            }
        }
    }

    /**
     * These are shared instances, one per label. DONE is built with 3, which reaches the else
     * branch.
     */
    companion object {
        @JvmField
        val BUY: ActionButtonContent = ActionButtonContent(0)

        @JvmField
        val CANCEL: ActionButtonContent = ActionButtonContent(1)

        @JvmField
        val EQUIP: ActionButtonContent = ActionButtonContent(2)

        @JvmField
        val DONE: ActionButtonContent = ActionButtonContent(3)
    }
}
