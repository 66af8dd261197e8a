/*
 * Runs one of many small UI actions, chosen by caseIndex, on two untyped arguments that each
 * branch casts to the types it expects. Some branches write a value into a Compose MutableState,
 * some forward an argument to a callback, and others start work on a view model through launchJob
 * or viewModelScope. The arguments must match the casts of their case, or invoke throws
 * ClassCastException. Most branches return Unit, cases 25 and 26 return the value they produce,
 * and case 27 and the default branch return true.
 */
package app.ui2

import android.content.Context
import android.graphics.ImageDecoder
import android.hardware.Sensor
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.geo.LifecycleLaunch.launch as launchJob
import app.gifts.GiftInboxState
import app.gifts.GiftInboxViewModel
import app.health.HealthConnectReader
import app.user.AdminActionJob
import app.user.AdminViewModel
import app.user.AppViewModel
import app.user.ExploreRoutesCoroutine
import app.user.MapMode
import app.user.MapViewModel
import app.user.MapViewModel2
import app.user.RouteActionContinuation
import app.user.StepSensorListener
import app.user.WalkViewModel
import app.user.WaterLogCoroutine
import com.google.firebase.auth.FirebaseUser
import com.solleza.strengthbuilder.model.ActivityType
import com.solleza.strengthbuilder.model.AdaptiveGoalSuggestion
import com.solleza.strengthbuilder.model.Challenge
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.FeedbackType
import com.solleza.strengthbuilder.model.LeaderboardUser
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.ReminderConfig
import com.solleza.strengthbuilder.model.WalkSession
import com.solleza.strengthbuilder.model.isOutdoor
import com.solleza.strengthbuilder.service.ActivityRecognitionReceiver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okio.buffer
import app.store.b7_2
import app.store.c7_2
import app.store.i7_2
import app.store.i9
import h2.a

class ActionRunnable(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any {
    /**
     * The object is built with its case and arguments, then invoked later, so the values are read
     * at call time and not when the object is built.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val viewModel = first as AdminViewModel
                val challenge = second as Challenge
                // Only the challenge id is passed on, and the admin job does the work
                // asynchronously.
                launchJob(viewModel, AdminActionJob(viewModel, challenge.id, null, 0))
            }
            // Both casts are nullable, so passing null clears the state.
            1 -> (second as MutableState<Int?>).value = first as Int?
            2 -> (second as MutableState<WalkSession?>).value = first as WalkSession?
            3 -> {
                val seeUserProfile = first as (String) -> Unit
                val user = second as LeaderboardUser
                seeUserProfile.invoke(user.uid)
            }
            4 -> {
                val viewModel = first as ProfileViewModel
                val commentDraft = second as MutableState<String>
                val text = commentDraft.value
                val uid = viewModel.currentUserId
                // A comment is sent only with a signed-in user, a selected post and non-blank
                // text; a draft of "   " is blank, so nothing is launched.
                if (uid != null) {
                    val post: CommunityPost? = viewModel.state.value.selectedPost
                    if (post != null && !text.isBlank()) {
                        viewModel.viewModelScope.launch(block = androidx.lifecycle.q0_2(viewModel, post, uid, text, null, 12) as suspend CoroutineScope.() -> Unit)
                    }
                }
                // The draft is reset in every path, including when nothing was posted.
                commentDraft.value = ""
            }
            5 -> (second as MutableState<ViewMode?>).value = first as ViewMode?
            6 -> {
                val viewModel = first as MapViewModel
                val session = second as WalkSession
                val route = session.route
                val distanceMeters = session.distanceMeters
                with(viewModel) {
                    // While a popular-routes request is loading, the tap returns without any
                    // change.
                    if (uiState.value.popularLoading) return@with
                    // A route with 0 or 1 points cannot be shared, so a single GPS fix shows the
                    // message instead of launching.
                    if (route.size < 2) {
                        uiState.update { it.copy(popularMessage = "That walk has no GPS route to share.") }
                        return@with
                    }
                    launchJob(this, RouteActionContinuation(this, route, distanceMeters, null))
                }
            }
            // The state holds the feedback type's key string, not the enum value.
            7 -> (second as MutableState<String>).value = (first as FeedbackType).key
            8 -> (second as MutableState<RouteFilter?>).value = first as RouteFilter?
            9 -> {
                val loadRouteDetail = first as (PopularRoute) -> Unit
                val route = second as PopularRoute
                loadRouteDetail.invoke(route)
            }
            10 -> {
                val viewModel = first as MapViewModel2
                val route = second as PopularRoute
                // With no signed-in user, only a message is set and the like state is left alone.
                if (ud.c_2.T().a_3.currentUser == null) {
                    viewModel.state.update { it.copy(message = "Sign in to like routes") }
                } else {
                    // The local list is updated through applyLikeToggle before the job is launched
                    // with the same value; for example, likedByMe true gives liked false in both
                    // places.
                    val liked = !route.likedByMe
                    viewModel.applyLikeToggle(route, liked)
                    launchJob(viewModel, RouteActionContinuation(route, liked, viewModel, null, 2))
                }
            }
            11 -> {
                val viewModel = first as AppViewModel
                val suggestion = second as AdaptiveGoalSuggestion
                launchJob(viewModel, b0.b0_2(viewModel, suggestion.suggestedGoal, null, 3))
            }
            12 -> {
                val selectMode = first as (MapMode) -> Unit
                val option = second as MapMode
                selectMode.invoke(option)
            }
            // The permission list is converted to an array before it is handed over.
            13 -> (first as d.l_2).a((second as PermissionInfo).permissions.toTypedArray())
            14 -> (second as MutableState<ReminderConfig?>).value = first as ReminderConfig?
            15 -> (second as MutableState<ListTab?>).value = first as ListTab?
            16 -> {
                val viewModel = first as GiftInboxViewModel
                val open = second as MutableState<Boolean>
                // The newest gift timestamp becomes the last-seen mark; gifts at 100 and 250 store
                // 250, and an empty inbox stores the current time.
                val latest = viewModel._state.value.gifts.maxOfOrNull { it.timestamp } ?: System.currentTimeMillis()
                viewModel.prefs.edit().putLong("last_seen", latest).apply()
                // The state is rebuilt with the same gift list and 0 as its second value.
                viewModel._state.update { GiftInboxState(it.gifts, 0) }
                open.value = false
            }
            17 -> (first as d.l_2).a((second as HealthConnectReader).permissions)
            18 -> {
                val requestPermissions = first as h2.a_2
                val action = second as () -> Unit
                // a(0) runs before the action callback, in that order.
                requestPermissions.a(0)
                action.invoke()
            }
            19 -> {
                val requestPermissions = first as h2.a_2
                val viewModel = second as AppViewModel
                requestPermissions.a(0)
                // Today's key is computed at tap time, so it is the day of the tap that is logged.
                val day = AppViewModel.todayKey()
                launchJob(viewModel, WaterLogCoroutine(viewModel, day, null, 1))
            }
            20 -> {
                val viewModel = first as WalkViewModel
                val selectedType = (second as MutableState<String>).value
                // A tap while a session is already tracking does nothing, so a running session is
                // never reset.
                if (!viewModel.sessionState.value.isTracking) {
                    // Every per-session field is reset first, so no reading or total from an
                    // earlier session carries into the new one.
                    viewModel.activityType = selectedType
                    viewModel.startedAt = System.currentTimeMillis()
                    viewModel.pausedTotalMs = 0L
                    viewModel.startElapsed = SystemClock.elapsedRealtime()
                    viewModel.lastResumeElapsed = SystemClock.elapsedRealtime()
                    viewModel.paused = false
                    viewModel.autoPaused = false
                    viewModel.gpsFilter.variance = -1.0
                    viewModel.lastLocation = null
                    viewModel.stepBaseline = -1
                    viewModel.stepDistance = 0.0f
                    viewModel.lastStepReading = null
                    viewModel.steps = 0
                    viewModel.lastStepTimestamp = 0L
                    viewModel.idleSince = 0L
                    viewModel.lastSplit = null
                    viewModel.splitIndex = 0
                    viewModel.lastGpsPoint = null
                    viewModel.gpsDistance = 0.0
                    viewModel.sessionState.update {
                        it.copy(
                            isTracking = true,
                            isPaused = false,
                            elapsedMillis = 0L,
                            steps = 0,
                            distanceMeters = 0.0f,
                            calories = 0,
                            elevation = -1.0f,
                            autoPaused = false,
                            speed = 0.0f,
                            route = emptyList(),
                            activityType = selectedType,
                        )
                    }
                    // The new session is saved right away with its start time, its type and zero
                    // totals.
                    viewModel.sessionStore.saveSession(viewModel.startedAt, viewModel.activityType, 0L, 0, 0.0f, 0, emptyList(), 0.0f)
                    ActivityRecognitionReceiver.activityUpdates.value = null
                    vd.d_2.m0(viewModel.appContext(), viewModel.serviceIntent)
                    // Any earlier tracking job is cancelled before the new one is stored, so only
                    // the latest job stays referenced.
                    viewModel.trackingJob?.cancel(null)
                    viewModel.trackingJob = launchJob(viewModel, v.m0_2(viewModel, null))
                    val cycleOutdoor = ActivityType.CYCLE_OUTDOOR
                    // Step counting and activity updates start for every type except outdoor
                    // cycling; the listener is kept even when the device has no step counter, but
                    // it is registered only when one exists.
                    if (viewModel.activityType != cycleOutdoor.key) {
                        val listener = StepSensorListener(viewModel)
                        viewModel.stepListener = listener
                        val sensor: Sensor? = viewModel.stepCounter
                        if (sensor != null) {
                            // 3 = SensorManager.SENSOR_DELAY_NORMAL
                            viewModel.sensorManager.registerListener(listener, sensor, 3)
                        }
                        viewModel.startActivityUpdates()
                    }
                    // Location updates run only for outdoor walking and outdoor cycling, so indoor
                    // types never request GPS.
                    if (selectedType == ActivityType.WALK_OUTDOOR.key || selectedType == cycleOutdoor.key) {
                        viewModel.startLocationUpdates()
                    }
                }
            }
            21 -> (first as (WalkSession) -> Unit).invoke(second as WalkSession)
            22 -> {
                val viewModel = first as WalkViewModel
                val session = second as WalkSession
                val callback = t.r1_2(9)
                // A session can be shared only if it is outdoor and its route has at least two
                // points; otherwise the callback gets false at once.
                if (session.isOutdoor() && session.route.size >= 2) {
                    val currentUser: FirebaseUser? = ud.c_2.T().a_3.currentUser
                    // With no user, a null name or a blank name, "Walker" is used.
                    val username = currentUser?.displayName?.takeUnless { it.isBlank() } ?: "Walker"
                    launchJob(viewModel, UiCoroutine(callback, session, username, null, 19))
                } else {
                    callback.invoke(false)
                }
            }
            23 -> {
                val node = first as t.o_2
                val scope = second as s2.h0_2
                node.K = node.F.a(scope.a.e(), scope.layoutDirection, scope)
            }
            24 -> {
                val data = first as Ref.ObjectRef<Any?>
                data.element = s2.l_2.h(second as t.l0_2, q2.b1_2.a)
            }
            25 -> {
                val context = first as Context?
                val config = second as t4.a_2
                return ud.c_2.b0(context!!, config.a)
            }
            26 -> {
                val source = first as wa.y_2
                val holder = second as kotlin.jvm.internal.u_2
                val imageDecoder = Ref.ObjectRef<ImageDecoder?>()
                var dataProvider: wa.z_2 = source.a_3
                val header = dataProvider.s()
                // When the header matches either of the two stored byte prefixes, the data is
                // re-read through a new buffered provider; any other header is decoded from the
                // original provider.
                if (header.rangeEquals(0L, wa.r_2.b) || header.rangeEquals(0L, wa.r_2.a)) {
                    val bufferedSource = wa.q_2(dataProvider.s()).buffer()
                    dataProvider = wa.b0_2(bufferedSource, ContextFunction(source.b.a, 4), null)
                }
                return try {
                    ImageDecoder.decodeDrawable(source.b(dataProvider), wa.w_2(imageDecoder, source, holder))
                } finally {
                    imageDecoder.element?.close()
                    dataProvider.close()
                }
            }
            27 -> {
                val sheetState = first as b7_2
                val scope = second as CoroutineScope
                // The launch happens only when the predicate accepts PartiallyExpanded, but true
                // is returned either way.
                if ((sheetState.c.d as (c7_2) -> Boolean).invoke(c7_2.PartiallyExpanded)) {
                    scope.launch(block = x0.y4_2(sheetState, null, 7))
                }
                return true
            }
            28 -> {
                val current = first as i7_2
                val next = second as x0.l3_2
                // When current equals next.a, nothing is changed.
                if (current != next.a) {
                    next.b.removeAll(q0.t_2(current, 20))
                    next.c?.c()
                }
            }
            else -> {
                // The default branch handles every caseIndex outside 0 to 28, including negative
                // values.
                val scope = first as CoroutineScope
                val state = second as i9
                scope.launch(block = y0.q_2(state, null, 0))
                return true
            }
        }
        return Unit
    }
}
