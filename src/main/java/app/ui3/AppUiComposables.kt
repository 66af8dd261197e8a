/*
 * Draws the gamification card's pieces: level and XP with a bar, streak and badge chips, and one
 * row per daily quest. Each public function takes a composer and changed flags and runs its layout
 * through Composer.show, reading its text from LocalStrings. Both progress displays go through
 * LabeledProgress, which clamps the fraction to 0..1.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.LocalStrings
import com.solleza.strengthbuilder.model.DailyQuest
import com.solleza.strengthbuilder.model.GamificationData

/** The gamification card's pieces: level and XP, streak and badge chips, and daily quest rows. */
object AppUiComposables {
    /** Level, XP into the level (with its bar) and total XP. */
    @JvmStatic
    fun showGamification(data: GamificationData, composer: Composer, changed: Int) = composer.show {
        val s = LocalStrings.current
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(verticalAlignment = Alignment.Bottom) {
                // weight(1f) gives the level title all leftover width, which pushes the total XP
                // to the right edge.
                Text(s.levelLabel(data.level), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                Muted(s.xpTotal(data.totalXp))
            }
            // The value text is empty, so only the label line shows above the bar. The label names
            // level + 1 as the target; for example, level 4 shows progress towards 5.
            LabeledProgress(
                s.xpToNextLevel(data.xpIntoLevel, data.xpForNextLevel, data.level + 1), "", data.levelProgress,
                MaterialTheme.colorScheme.primary, Modifier,
            )
        }
    }

    /** Two chips: the streak in days and the badges earned. */
    @JvmStatic
    fun showStatChips(streakDays: Int, badgesEarned: Int, composer: Composer, changed: Int) = composer.show {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Chip("\uD83D\uDD25 " + LocalStrings.current.streakDaysLabel(streakDays))
            // The localized badges word is lowercased after the count, so the chip reads like "3
            // badges".
            Chip("\uD83C\uDFC5 $badgesEarned " + LocalStrings.current.badges().lowercase())
        }
    }

    /**
     * Private and used only by showStatChips; it is a plain composable, called inside show's
     * content.
     */
    @androidx.compose.runtime.Composable
    private fun Chip(text: String) {
        // clip comes before background so the 14% primary tint fills only the rounded shape.
        Text(
            text,
            modifier = Modifier.clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.14f))
                .padding(horizontal = 10.dp, vertical = 6.dp),
            fontSize = 13.sp,
        )
    }

    /** One daily quest: emoji, title, its XP reward, and progress towards the target (ticked when done). */
    @JvmStatic
    fun showQuestRow(quest: DailyQuest, composer: Composer, changed: Int) = composer.show {
        // A target of 0 never counts as done; without the target > 0 check, progress 0 >= target 0
        // would tick it.
        val done = quest.target > 0 && quest.progress >= quest.target
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(quest.emoji, fontSize = 22.sp)
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                // The count clamps progress to the target, so 7 of 5 reads "5/5", while the bar's
                // 1.4 is clamped to full in LabeledProgress. A zero target gives 0f and avoids
                // dividing by zero.
                LabeledProgress(
                    LocalStrings.current.goalTitle(quest.target, quest.id, quest.title) + if (done) " \u2713" else "",
                    "${quest.progress.coerceAtMost(quest.target)}/${quest.target} \u00B7 " + LocalStrings.current.xpReward(quest.xp),
                    if (quest.target > 0) quest.progress.toFloat() / quest.target else 0f,
                    if (done) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
                    Modifier,
                )
            }
        }
    }
}
