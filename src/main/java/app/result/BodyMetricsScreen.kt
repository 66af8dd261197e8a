package app.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.user.WalkSessionUiState
import app.user.WalkViewModel
import com.solleza.strengthbuilder.model.WalkSession
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * The walk screen: the walk being recorded ([walkViewModel]) with its time, steps, distance and
 * the calories the user's body metrics give ([weight] kg, [height] cm, [gender]). Finishing saves
 * it as a new session ([onSave]); a walk already saved is saved again with [onUpdate]. [onBack]
 * leaves the screen.
 */
@Composable
fun BodyMetricsScreen(
    weight: Float,
    height: Float,
    gender: String,
    onSave: (WalkSession) -> Unit,
    onUpdate: (WalkSession) -> Unit,
    onBack: () -> Any?,
    walkViewModel: WalkViewModel,
) {
    val state by walkViewModel.uiState.collectAsState()
    val session = sessionOf(state, weight, height, gender)
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Text("Walk", color = MaterialTheme.colorScheme.onBackground, fontSize = 24.sp)
        for ((label, value) in listOf(
            "Time" to "%d:%02d".format(session.durationSeconds / 60, session.durationSeconds % 60),
            "Steps" to session.steps.toString(),
            "Distance" to "%.2f km".format(session.distanceMeters / 1000f),
            "Calories" to "${session.calories} kcal",
        )) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, color = MaterialTheme.colorScheme.onBackground)
                Text(value, color = MaterialTheme.colorScheme.onBackground)
            }
        }
        val saved = state.savedSession
        if (saved != null) {
            Button(onClick = { onUpdate(saved) }) { Text("Save") }
        } else if (state.isRunning || state.durationSeconds > 0) {
            Button(onClick = { onSave(session) }) { Text("Finish") }
        }
    }
}

/**
 * The session the walk state makes: steps counted, or estimated from the distance by the stride
 * (0.415 × height for men, 0.413 otherwise); calories counted, or about 0.75 kcal per kg and km
 * (0.7 for women).
 */
internal fun sessionOf(state: WalkSessionUiState, weight: Float, height: Float, gender: String): WalkSession {
    val female = gender.equals("female", ignoreCase = true)
    val strideM = height / 100f * (if (female) 0.413f else 0.415f)
    val steps = if (state.steps > 0 || strideM <= 0f) state.steps else (state.distanceMeters / strideM).roundToInt()
    val km = state.distanceMeters / 1000f
    val calories = if (state.calories > 0) state.calories else (weight * km * (if (female) 0.7f else 0.75f)).roundToInt()
    val now = System.currentTimeMillis()
    return WalkSession(
        date = LocalDate.now().toString(),
        startTs = now - state.durationSeconds * 1000,
        endTs = now,
        durationSeconds = state.durationSeconds,
        steps = steps,
        distanceMeters = state.distanceMeters,
        calories = calories,
        activityType = state.activityType,
        elevationGainM = state.elevationGainM,
        route = state.route,
    )
}
