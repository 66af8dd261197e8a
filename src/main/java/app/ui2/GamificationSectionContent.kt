/*
 * Three composable bodies over one GamificationData, chosen by mode: the full gamification view,
 * the streak and badge chips, and the quest list. Each branch casts its arguments to a scope, a
 * Composer and an integer flag, then skips under the same flag test used by
 * GamificationScreenContent. Otherwise it delegates drawing to AppUiComposables. The quest list
 * walks data.quests and places a spacer group after each row.
 */
package app.ui2

import com.solleza.strengthbuilder.model.GamificationData
import app.flow2.Composer
import app.actions.ContentScope
import app.layout.CardScope
import app.layout.SizeKt
import app.layout.Spacers
import app.ui.EmptyModifier
import app.ui3.AppUiComposables

/**
 * Content lambdas of the gamification section, selected by [mode]:
 *  - 0: the full gamification view.
 *  - 1: summary statistics (streak days and badges earned).
 *  - other: the list of quests, each separated by 14dp spacing.
 */
internal class GamificationSectionContent(
    private val data: GamificationData,
    private val mode: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * The scope must be a ContentScope for modes 0 and 1 and a CardScope for every other mode, or
     * the cast fails.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (mode) {
            0 -> {
                // Full gamification view
                val scope = p1 as ContentScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppUiComposables.showGamification(data, composer, 0)
                }
            }
            1 -> {
                // Stat chips
                val scope = p1 as ContentScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the streak-day and badge counts reach the chips; the rest of data is
                    // ignored in this mode.
                    AppUiComposables.showStatChips(data.streakDays, data.badgesEarned, composer, 0)
                }
            }
            else -> {
                // Quest list
                val scope = p1 as CardScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    data.quests.forEachIndexed { index, quest ->
                        AppUiComposables.showQuestRow(quest, composer, 0)

                        // Spacing between quests (14dp)
                        composer.startReplaceGroup(-977056063)
                        // A spacer goes only between rows. With 3 quests, indices 0 and 1 get one
                        // and index 2 does not. A single quest gets none, and an empty list draws
                        // nothing.
                        if (index < data.quests.lastIndex) {
                            Spacers.spacer(composer, SizeKt.height(EmptyModifier.INSTANCE, 14))
                        }
                        composer.end(false)
                    }
                }
            }
        }
        return Unit
    }
}
