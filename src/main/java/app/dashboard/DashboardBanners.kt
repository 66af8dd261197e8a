package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.LocalStrings
import app.model.DayHistory
import internal.SwitchViews
import app.ui2.GiftCard
import com.solleza.strengthbuilder.model.formatSteps

/** The current walking streak as a flame and a day count. */
@Composable
fun StreakBadge(days: Int, modifier: Modifier = Modifier) {
    Surface(modifier = modifier, shape = RoundedCornerShape(50), color = MaterialTheme.colorScheme.tertiary.copy(alpha = 0.2f)) {
        Text("🔥 $days", color = MaterialTheme.colorScheme.onSurface, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp))
    }
}

/**
 * The daily streak reward: [strength] coins for the current streak, collected with the button, which
 * runs [onDone]; confetti falls over it.
 */
@Composable
fun StreakCelebration(strength: Long, onDone: () -> Unit) {
    // Confetti falls over the banner while it shows (the box is as tall as the banner, so the overlay can fill it).
    Box(Modifier.height(IntrinsicSize.Min)) {
        Banner(MaterialTheme.colorScheme.tertiary) {
            Column(Modifier.weight(1f)) {
                Text("🔥 Streak reward", color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold)
                Text("+$strength coins for keeping your streak", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Button(onClick = onDone) { Text("Collect") }
        }
        SwitchViews.render(true, Modifier, 90, 2600, currentComposer, 0)
    }
}

/** Gifts from friends waiting unread (GiftCard); its button opens the inbox. */
@Composable
fun GiftInboxBanner(unreadCount: Int, onOpen: () -> Unit) {
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(18.dp), color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.14f)) {
        Column(Modifier.padding(14.dp)) {
            GiftCard(onOpen, unreadCount).invoke(z.u_2.of(this), c1.m0_2.of(currentComposer), 0)
        }
    }
}

/** Asks to connect Health Connect, so steps count even without an active walk. */
@Composable
fun PermissionBanner(onRequest: () -> Unit) {
    val s = LocalStrings.current
    Banner(MaterialTheme.colorScheme.primary) {
        Text(s.syncHealthConnectHint(), color = MaterialTheme.colorScheme.onSurface, modifier = Modifier.weight(1f))
        TextButton(onClick = onRequest) { Text(s.connectHealthConnect()) }
    }
}

/** The days of history, newest first: steps, distance and calories burned by walking. */
@Composable
fun HistoryList(history: List<DayHistory>) {
    val colors = MaterialTheme.colorScheme
    val s = LocalStrings.current
    if (history.isEmpty()) {
        Text(LocalStrings.current.notEnoughDataYet(), color = colors.onSurfaceVariant)
        return
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (day in history) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(day.date, Modifier.padding(end = 12.dp), color = colors.onBackground)
                Text(
                    "${formatSteps(day.steps)} ${s.stepsUnit()} · ${"%.1f".format(day.distanceMeters / 1000f)} ${s.kmUnit()} · ${day.caloriesBurned} ${s.kcalUnit()}",
                    color = colors.onSurfaceVariant,
                )
            }
        }
    }
}

@Composable
private fun Banner(accent: Color, modifier: Modifier = Modifier, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    Surface(modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(18.dp), color = accent.copy(alpha = 0.14f)) {
        Row(
            Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = content,
        )
    }
}
