/*
 * Draws one challenge either as a full card or as a single line of text, chosen by [variant]. The
 * class is itself a composable lambda, so callers hand an instance to a content slot and `invoke`
 * renders it. The card shows these parts from top to bottom: the name with an entries badge, then
 * an optional description, then an optional goal. After that comes either a winner line or a
 * current-leader line, and last a call-to-action row. The winner line is shown once the goal is
 * met or the end time has passed.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solleza.strengthbuilder.model.Challenge
import app.i18n.AppStrings
import app.maps.util.AppIcons
import app.ui.widgets.WidgetUtils
import theme.AppColors as ThemeColors
import theme.AppFonts as ThemeTypography
import java.time.Instant

/**
 * Challenge card content ([variant] 0) and the score type texts ([variant] 1 and others).
 */

class ChallengeCard(
    private val strings: AppStrings,
    private val challenge: Challenge,
    private val variant: Int,
) : @Composable () -> Unit {

    /**
     * The two-argument form always builds the full card (variant 0); note that it takes the
     * challenge first, while the primary constructor takes strings first.
     */
    constructor(challenge: Challenge, strings: AppStrings) : this(strings, challenge, 0)

    @Composable
    override fun invoke() {
        // Variant 0 draws the whole card, variant 1 draws the score-type label in the title
        // colour, and any other value draws the plain score-type hint.
        when (variant) {
            0 -> {
                val c = challenge
                val strings = strings
                Column(modifier = Modifier.padding(18.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // `weight(1f)` gives the name all leftover row width, which pins the
                        // entries badge to the right edge.
                        Text(
                            text = c.name,
                            modifier = Modifier.weight(1f),
                            color = ThemeColors.titleColor(),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // The modifier order matters here: the clip and tinted background come
                        // before the padding, so the 16% alpha pill covers the padded area around
                        // the text.
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(ThemeColors.secondaryColor().copy(alpha = 0.16f))
                                .padding(horizontal = 10.dp, vertical = 4.dp)
                        ) {
                            Text(
                                strings.entriesLabel(c.entryCount),
                                color = ThemeColors.secondaryColor(),
                                fontSize = 11.sp,
                                fontFamily = ThemeTypography.displayFont,
                            )
                        }
                    }
                    val desc = c.description
                    // An empty or whitespace-only description skips both the spacer and the text,
                    // so no stray gap appears.
                    if (desc.isNotBlank()) {
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = desc,
                            color = ThemeColors.bodyColor(),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    val goal = c.goalScore
                    if (goal != null) {
                        Spacer(Modifier.height(6.dp))
                        // The goal is formatted with the challenge's own score type before it goes
                        // into the localized goal label.
                        Text(
                            strings.goalLabel(WidgetUtils.formatMeasurement(goal, c.scoreType)),
                            color = ThemeColors.secondaryColor(),
                            fontSize = 12.sp,
                            fontFamily = ThemeTypography.displayFont,
                        )
                    }
                    // For time-based challenges a lower score is better.
                    val reached = c.goalScore != null && c.topScore != null &&
                        (if (c.scoreType == "time") c.topScore <= c.goalScore else c.topScore >= c.goalScore)
                    // The end time counts as passed only if `endsAt` is present, parses as an
                    // ISO-8601 instant and lies before now. If the string is malformed,
                    // `Instant.parse` throws, `runCatching` captures it, `getOrNull` yields null
                    // and the elvis turns that into false.
                    val ended = (c.endsAt?.let { end -> runCatching { Instant.parse(end).isBefore(Instant.now()) } }
                        ?.getOrNull() ?: false)
                    // Example: for a reps challenge with goal 100 and top 120, reached is true and
                    // the winner label shows. For a "time" challenge with goal 60 and top 55,
                    // reached is also true. Without a top name, neither this branch nor the leader
                    // branch draws anything.
                    if ((reached || ended) && c.topName != null) {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            strings.winnerLabel(c.topName),
                            color = ThemeColors.primaryColor(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = ThemeTypography.displayFont,
                        )
                    } else if (c.topName != null && c.topScore != null) {
                        Spacer(Modifier.height(8.dp))
                        // The leader line needs both a name and a score; the score is formatted
                        // with the same score type as the goal.
                        Text(
                            text = "🥇 ${c.topName} · ${WidgetUtils.formatMeasurement(c.topScore, c.scoreType)}",
                            color = ThemeColors.primaryColor(),
                            fontSize = 12.sp,
                            fontFamily = ThemeTypography.displayFont,
                        )
                    }
                    // The action row is always drawn, whatever the winner or leader state.
                    Spacer(Modifier.height(12.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The icon has a null content description because the text label beside it
                        // carries the meaning.
                        Icon(
                            imageVector = AppIcons.challengeIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                            tint = ThemeColors.primaryColor(),
                        )
                        Spacer(Modifier.width(6.dp))
                        Text(
                            strings.actionLabel(),
                            color = ThemeColors.primaryColor(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = ThemeTypography.displayFont,
                        )
                        // The weighted spacer absorbs the free width, so the arrow sits at the far
                        // right.
                        Spacer(Modifier.weight(1f))
                        Text("→", color = ThemeColors.primaryColor(), fontWeight = FontWeight.Bold)
                    }
                }
            }
            1 -> {
                // The score-type key is turned into a display name through the strings provider.
                val displayName = strings.scoreTypeLabel(challenge.scoreType)
                Text(
                    text = displayName,
                    color = ThemeColors.titleColor(),
                )
            }
            else -> {
                // Any variant other than 0 or 1 lands here and shows only the hint for the score
                // type.
                Text(strings.scoreTypeHint(challenge.scoreType))
            }
        }
    }
}
