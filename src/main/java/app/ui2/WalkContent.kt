/*
 * Renders the walk screen from shared state, choosing one of three views on each composition.
 * Without location permission it shows a prompt. Once walkState holds a saved session it shows
 * that session's summary with a map overlay. Otherwise it shows a scrollable dashboard with the
 * step ring, stat cards, GPS quality row, route map, activity picker and start, pause and stop
 * controls. Live numbers come from walkState, which is read during composition so its changes
 * cause recomposition; user actions leave through walkViewModel and the callback parameters.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DirectionsWalk
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Straighten
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.RememberHelper
import app.components.StatCard
import app.compose.ui.LauncherCallback
import app.effects.ExpandedMapOverlay
import app.i18n.AppStrings
import app.result.SharedHelpers
import app.export.RingSpec
import app.user.WalkSessionUiState
import app.user.WalkViewModel
import com.solleza.strengthbuilder.model.ActivityType
import com.solleza.strengthbuilder.model.WalkSession
import theme.AppColors as ThemeColors
import theme.AppFonts as ThemeTypography
import ui.helpers.RingIndicator
import ui.map.LottieAnimationContent

/**
 * An instance is itself a composable function of type (PaddingValues) -> Unit, so it can be passed
 * wherever content taking padding is expected. The MutableState parameters are shared with the
 * caller: this class reads all three and writes hasPermission and selectedActivity. The plain
 * Boolean, Float and Int parameters are fixed for the instance, so a different running state,
 * progress value or summary flag needs a new instance to show.
 */
class WalkContent(
    private val onClose: LauncherCallback,
    private val context: Context,
    private val hasPermission: MutableState<Boolean>,
    private val walkState: MutableState<WalkSessionUiState>,
    private val onStopWalk: (WalkSession) -> Unit,
    private val walkViewModel: WalkViewModel,
    private val onPauseWalk: (WalkSession) -> Unit,
    private val isWalkRunning: Boolean,
    private val elevation: Float,
    private val resources: AppStrings,
    private val showMetrics: Boolean,
    private val onOpenSettings: LauncherCallback,
    private val selectedIndex: Int,
    private val selectedActivity: MutableState<String>,
    private val showSummary: Boolean
) : @Composable (PaddingValues) -> Unit {
    /**
     * The branches are checked in order and the first two return early. The permission prompt
     * therefore wins over a saved summary, and a saved summary wins over the dashboard.
     */
    @Composable
    override operator fun invoke(padding: PaddingValues) {
        // The first callback hands the fine-location and activity-recognition permission names to
        // onClose.a. The second sets hasPermission to true itself, which lets the next
        // recomposition pass this gate.
        if (!hasPermission.value) {
            SharedHelpers.PromptScreen(
                s1.q_2.of(Modifier.padding(padding)),
                { onClose.a(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION")) },
                { hasPermission.value = true },
                c1.m0_2.of(currentComposer), 0
            )
            return
        }

        val summary = walkState.value.savedSession
        // The summary appears once a saved session exists; until then the dashboard below is shown.
        if (summary != null) {
            // mapExpanded starts false, and the LaunchedEffect keyed on Unit sets it to true once
            // after the summary first enters composition. ExpandedMapOverlay thus gets false on
            // the first frame and true afterwards. Leaving and re-entering this branch creates a
            // fresh state and repeats the change.
            val mapExpanded = remember { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                mapExpanded.value = true
            }
            // Reads the GPS provider once, when this branch enters composition; produceState does
            // not watch for later toggles. True is the value before the producer runs, and a
            // missing LocationManager also yields true.
            val isLocationEnabled by produceState(initialValue = true) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                value = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: true
            }
            Box(modifier = Modifier.fillMaxSize()) {
                // onStopWalk receives the saved session unchanged. The second action calls
                // onPauseWalk before dismissSummary, so the caller sees the session before the
                // view model is asked to dismiss it. The third action only passes the session to
                // discardSession.
                SharedHelpers.WalkSummary(
                    summary,
                    s1.q_2.of(Modifier.padding(padding)),
                    { onStopWalk(summary) },
                    {
                        onPauseWalk(summary)
                        walkViewModel.dismissSummary()
                    },
                    { walkViewModel.discardSession(summary) },
                    walkState.value.sharedToCommunity,
                    walkState.value.coinsEarned,
                    c1.m0_2.of(currentComposer), 0
                )
                // Declared after WalkSummary inside the same Box, so the overlay is drawn above
                // the summary.
                ExpandedMapOverlay(mapExpanded.value)
            }
            return
        }

        // The caller's padding comes before verticalScroll, so it stays outside the scrolling
        // area, while the 18 dp sides and 28 dp bottom padding scroll with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 18.dp)
                .padding(bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(4.dp))

            // Remembered before the condition so the state keeps its slot whether or not the card
            // is shown. "Later" sets it to true and the card stays hidden until this composition
            // is disposed; plain remember does not survive configuration changes.
            val showBatteryTip = remember { mutableStateOf(false) }
            if (isWalkRunning && !showBatteryTip.value) {
                // Warn when the system may stop background GPS tracking.
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
                // The exemption is checked again on every recomposition. After the user grants it
                // in settings, the card disappears at the next recomposition. A null PowerManager
                // also hides the card.
                if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(ThemeColors.primaryColor.copy(alpha = 0.12f))
                            .border(1.dp, ThemeColors.primaryColor.copy(alpha = 0.4f), RoundedCornerShape(16.dp))
                            .padding(14.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = "Keep this walk alive",
                            color = ThemeColors.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Text(
                            text = "Your phone can kill the app in the background and end the walk early. Allow unrestricted background activity so GPS tracking keeps running.",
                            color = ThemeColors.textSecondary,
                            fontSize = 12.sp
                        )
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // FLAG_ACTIVITY_NEW_TASK is required because context may not be an
                            // Activity, and starting an activity from a non-Activity context
                            // without it throws.
                            OutlinedButton(onClick = {
                                context.startActivity(
                                    Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                            }) {
                                Text(text = "Allow")
                            }
                            TextButton(onClick = { showBatteryTip.value = true }) {
                                Text(text = "Later")
                            }
                        }
                    }
                }
            }

            // The ring fill uses elevation only while a walk runs and is forced to 0 when idle.
            // The centre count comes from walkState in both cases.
            RingIndicator(
                progressItems = listOf(
                    RingSpec(
                        if (isWalkRunning) elevation else 0f,
                        z1.ColorValues(ThemeColors.primaryColor),
                        resources.steps()
                    )
                ),
                size = 236.dp,
                strokeWidth = 18.dp
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = walkState.value.steps.toString(),
                        color = ThemeColors.textPrimary,
                        fontSize = 40.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = resources.steps(),
                        color = ThemeColors.textSecondary,
                        fontSize = 12.sp
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                StatCard(
                    Icons.AutoMirrored.Filled.DirectionsWalk,
                    walkState.value.steps.toString(),
                    "",
                    resources.steps(),
                    ThemeColors.primaryColor,
                    Modifier.weight(1f)
                )
                // Converts metres to kilometres with two decimals. For example, 1234 m shows as
                // "1.23". String.format uses the default locale, so the decimal separator can be a
                // comma.
                StatCard(
                    Icons.Filled.Straighten,
                    String.format("%.2f", walkState.value.distanceMeters / 1000f),
                    resources.kmUnit(),
                    resources.distanceLabel(),
                    ThemeColors.warning,
                    Modifier.weight(1f)
                )
                StatCard(
                    Icons.Filled.LocalFireDepartment,
                    walkState.value.calories.toString(),
                    resources.caloriesUnit(),
                    resources.caloriesLabel(),
                    ThemeColors.danger,
                    Modifier.weight(1f)
                )
            }

            // The GPS quality row appears only when a walk is running and metrics are enabled.
            if (isWalkRunning && showMetrics) {
                val accuracy = walkState.value.gpsAccuracy
                // Negative accuracy is treated as no fix yet. Up to 8 counts as strong, up to 20
                // as ok, and anything above as weak. Labels get the value truncated by toInt, so
                // 8.4 falls in the ok band but reads 8, and 12.7 reads 12.
                val (statusColor, status) = when {
                    accuracy < 0f -> ThemeColors.textSecondary to resources.acquiringGps()
                    accuracy <= 8f -> ThemeColors.primaryColor to resources.gpsStrongLabel(accuracy.toInt())
                    accuracy <= 20f -> ThemeColors.warning to resources.gpsOkLabel(accuracy.toInt())
                    else -> ThemeColors.danger to resources.gpsWeakLabel(accuracy.toInt())
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(statusColor.copy(alpha = 0.12f))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(statusColor)
                    )
                    Text(
                        text = status,
                        color = statusColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = ThemeTypography.fontFamily
                    )
                    // The hint shows only while walkState is not gpsReady and there is still no
                    // fix. The weighted Spacer pushes it to the right end of the row.
                    if (!walkState.value.gpsReady && accuracy < 0f) {
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = resources.holdStillHint(),
                            color = ThemeColors.textSecondary,
                            fontSize = 10.sp,
                            fontFamily = ThemeTypography.fontFamily
                        )
                    }
                }
            }

            // The map card depends only on showMetrics, so it is also drawn when idle;
            // isWalkRunning is passed through to LottieAnimationContent.
            if (showMetrics) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(260.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(ThemeColors.cardBackground)
                ) {
                    LottieAnimationContent(
                        walkState.value.routePoints,
                        isWalkRunning,
                        Modifier.fillMaxSize(),
                        walkState.value.currentLocation,
                        true
                    )
                }
                // Only while running, this button opens the system location source settings.
                if (isWalkRunning) {
                    OutlinedButton(
                        onClick = { context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp)
                    ) {
                        Text(text = "Open settings")
                    }
                }
            }

            // Shows the step count over selectedIndex, and elevation as a truncated percentage.
            // For example, 0.456 gives "45%", and values above 1 give more than 100%.
            RememberHelper {
                Text(
                    text = "${walkState.value.steps} / $selectedIndex",
                    color = ThemeColors.textPrimary,
                    fontSize = 13.sp
                )
                Text(
                    text = "${(elevation * 100).toInt()}%",
                    color = ThemeColors.textSecondary,
                    fontSize = 12.sp
                )
            }

            if (!isWalkRunning) {
                // Each pair holds the ActivityType key, which is stored in selectedActivity and
                // later passed to start, and the label shown for it.
                val activities = listOf(
                    ActivityType.WALK_OUTDOOR.key to "\uD83D\uDEB6 Walk GPS",
                    ActivityType.WALK_INDOOR.key to "\uD83C\uDFC3 Walk Indoor",
                    ActivityType.CYCLE_OUTDOOR.key to "\uD83D\uDEB4 Cycling"
                )
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // A row counts as selected by string equality with selectedActivity. If it
                    // holds a key outside this list, no row is highlighted, but start still
                    // receives that value. Tapping a row writes its key into the shared state.
                    activities.forEach { (key, label) ->
                        val selected = selectedActivity.value == key
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(16.dp))
                                .background(
                                    if (selected) ThemeColors.primaryColor.copy(alpha = 0.18f)
                                    else ThemeColors.cardBackground
                                )
                                .border(
                                    1.dp,
                                    if (selected) ThemeColors.primaryColor else Color.Transparent,
                                    RoundedCornerShape(16.dp)
                                )
                                .clickable { selectedActivity.value = key }
                                .padding(vertical = 16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = label,
                                color = if (selected) ThemeColors.primaryColor else ThemeColors.textSecondary,
                                fontSize = 13.sp,
                                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                                fontFamily = ThemeTypography.fontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }

            if (!isWalkRunning) {
                // start receives whatever key selectedActivity holds at tap time. The label
                // depends on the showSummary constructor flag, not on walkState.
                Button(
                    onClick = { walkViewModel.start(selectedActivity.value) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    shape = RoundedCornerShape(18.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ThemeColors.primaryColor,
                        contentColor = Color(0xFF10210A)
                    )
                ) {
                    Text(text = if (showSummary) resources.resume() else resources.startWalk())
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Colours and label follow walkState.isPaused. While paused, the button takes
                    // the primary colour and reads as resume.
                    Button(
                        onClick = { walkViewModel.togglePause() },
                        modifier = Modifier
                            .weight(1f)
                            .height(60.dp),
                        shape = RoundedCornerShape(18.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (walkState.value.isPaused) ThemeColors.primaryColor else ThemeColors.cardBackground,
                            contentColor = if (walkState.value.isPaused) Color(0xFF10210A) else ThemeColors.textPrimary
                        )
                    ) {
                        Text(text = if (walkState.value.isPaused) resources.resume() else resources.pause())
                    }
                    // Only asks the view model to stop; onStopWalk is not called from here.
                    Button(
                        onClick = { walkViewModel.stop() },
                        modifier = Modifier
                            .weight(1f)
                            .height(60.dp),
                        shape = RoundedCornerShape(18.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = ThemeColors.danger,
                            contentColor = Color(0xFF35150A)
                        )
                    ) {
                        Text(text = resources.stop())
                    }
                }
            }

            // Shown only while no walk is running.
            if (!isWalkRunning) {
                Text(
                    text = resources.resetMyData(),
                    modifier = Modifier.fillMaxWidth(),
                    color = ThemeColors.textSecondary,
                    fontSize = 11.sp,
                    fontFamily = ThemeTypography.fontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
