package app.log

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.Muted
import app.ui3.PanelCard
import com.solleza.strengthbuilder.model.WalkSession

/** The walk screen's two full views besides its dashboard (WalkContent): the permission request and a saved walk's summary. */
object WalkSessionScreens {
    /**
     * Asks for the location and activity permissions a tracked walk needs: [onRequestPermission] asks the system,
     * [onDismiss] goes on without them.
     */
    @Composable
    fun permissionsScreen(modifier: Modifier, onRequestPermission: () -> Unit, onDismiss: () -> Unit) {
        Column(
            modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("\uD83D\uDCCD", fontSize = 48.sp)
            Text(
                "Location and activity access",
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Muted("Steps, distance and your route are recorded during a walk only with these permissions.", size = 14)
            Button(onClick = onRequestPermission, modifier = Modifier.fillMaxWidth()) { Text("Allow") }
            TextButton(onClick = onDismiss) { Text("Not now") }
        }
    }

    /**
     * A saved walk: its time ([durationMillis]), steps, distance and calories, with [onDone], [onClose] and
     * [onDiscard] as its three actions. [locationEnabled] false adds a hint that GPS was off.
     */
    @Composable
    fun walkSummary(
        session: WalkSession,
        modifier: Modifier,
        onDone: () -> Unit,
        onClose: () -> Unit,
        onDiscard: () -> Unit,
        locationEnabled: Boolean,
        durationMillis: Long,
    ) {
        val seconds = (if (durationMillis > 0L) durationMillis / 1000L else session.durationSeconds)
        val time = if (seconds >= 3600L) "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
        else "%d:%02d".format(seconds / 60, seconds % 60)
        Column(modifier.fillMaxSize().padding(18.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            Text("Walk summary", color = MaterialTheme.colorScheme.onBackground, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            PanelCard {
                for ((label, value) in listOf(
                    "Time" to time,
                    "Steps" to session.steps.toString(),
                    "Distance" to "%.2f km".format(session.distanceMeters / 1000f),
                    "Calories" to "${session.calories} kcal",
                )) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        Text(value, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold)
                    }
                }
            }
            if (!locationEnabled) Muted("GPS was off: the distance comes from your steps.", size = 12)
            Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("Done") }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = onClose, modifier = Modifier.weight(1f)) { Text("Close") }
                OutlinedButton(onClick = onDiscard, modifier = Modifier.weight(1f)) { Text("Discard") }
            }
        }
    }
}
