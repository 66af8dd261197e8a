package app.result

import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.compose.ui.LauncherCallback
import app.compose.ui.a_2
import app.routes.SettingsStore
import app.ui2.WalkContent
import com.solleza.strengthbuilder.model.ActivityType
import f.h_2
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
 * The walk screen: a top bar (back with [onBack], the title) over the walk's content (WalkContent: the permission
 * request, a saved walk's summary, or the dashboard with the activity picker and start / pause / stop of
 * [walkViewModel]'s walk). A finished walk is handed to [onSave]; closing its summary hands it to [onUpdate].
 * [weight] kg sets the walk's calorie estimate; [height] and [gender] are the profile's, as the caller reads them.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun BodyMetricsScreen(
    weight: Float,
    height: Float,
    gender: String,
    onSave: (WalkSession) -> Unit,
    onUpdate: (WalkSession) -> Unit,
    onBack: () -> Any?,
    walkViewModel: WalkViewModel,
) {
    val context = LocalContext.current
    LaunchedEffect(walkViewModel, weight) { if (weight > 0f) walkViewModel.weightKg = weight }
    // The tracker's state as WalkContent reads it: a finished walk whose summary is still open counts as running,
    // so that its summary shows (the tracker itself stops running when the walk is saved).
    fun shown(it: WalkSessionUiState) = it.copy(isRunning = it.isRunning || it.savedSession != null)
    val walkState = remember(walkViewModel) { mutableStateOf(shown(walkViewModel.state.value)) }
    val tracker by walkViewModel.state.collectAsState()
    LaunchedEffect(walkViewModel) { walkViewModel.state.collect { walkState.value = shown(it) } }
    val stepGoal by produceState(SettingsStore.DEFAULT_STEP_GOAL, walkViewModel) {
        value = runCatching { walkViewModel.walkRepository.loadStepGoal() }.getOrDefault(SettingsStore.DEFAULT_STEP_GOAL)
    }
    // Both permissions are read once; afterwards only the request's answer (or going on without it) changes the flag.
    val hasPermission = remember {
        mutableStateOf(
            (Build.VERSION.SDK_INT < 29 || ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") == 0) &&
                ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
        )
    }
    val permissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        hasPermission.value = granted.values.all { it }
    }
    val settings = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    val onRequest = remember(permissions) { LauncherCallback(a_2().also { @Suppress("UNCHECKED_CAST") it.a = h_2(permissions as ActivityResultLauncher<Any?>) }) }
    val onOpenSettings = remember(settings) { LauncherCallback(a_2().also { @Suppress("UNCHECKED_CAST") it.a = h_2(settings as ActivityResultLauncher<Any?>) }) }
    val selectedActivity = remember { mutableStateOf(ActivityType.WALK_OUTDOOR.key) }
    val state = tracker
    // While a walk records, its own activity counts rather than the picker's.
    val activityKey = if (state.isRunning) state.activityType else selectedActivity.value
    val outdoor = activityKey == ActivityType.WALK_OUTDOOR.key || activityKey == ActivityType.CYCLE_OUTDOOR.key
    val progress = (state.steps.toFloat() / stepGoal.coerceAtLeast(1)).coerceIn(0f, 1f)
    val content = WalkContent(
        onRequest, context, hasPermission, walkState, onSave, walkViewModel, onUpdate, state.isRunning, progress,
        app.i18n.LocalStrings.current, outdoor, onOpenSettings, stepGoal, selectedActivity,
        activityKey == ActivityType.CYCLE_OUTDOOR.key,
    )
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                Text("Walk", color = MaterialTheme.colorScheme.onBackground, fontSize = 24.sp)
            }
        },
    ) { padding -> content(padding) }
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
