/*
 * Routes each value from a collected flow to one of eleven handlers, picked by the mode fixed at
 * construction. The target holds whatever that handler acts on, so it must match the type the mode
 * casts to, or emit throws ClassCastException. Most modes start a load or refresh on a view model,
 * session or tracker. Mode 2 captures one value and stops the flow. Any mode outside 0 to 9
 * filters a list of Health Connect records against an aggregator's time window and feeds the
 * matches into its accumulator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action2

import android.os.Build
import android.view.View
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.CyclingPedalingCadenceRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SeriesRecord
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsCadenceRecord
import app.dispatch3.RecordAggregator
import app.geo.LifecycleLaunch
import app.gifts.ProfileViewModel
import app.health.IntervalOverlap
import app.health.RecordAccumulator
import app.health.TimeWindow
import app.lambda.MultiTypeTask
import app.location.LocationTracker
import app.records.RecordTypeNames
import app.render.RenderStep
import app.store.FinalState
import app.store.RecordSession
import app.time.TimeRanges
import app.user.AdminViewModel
import app.user.ChallengeChallengeViewModelPlaceholder
import app.user.WalkViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.messaging.FirebaseMessaging
import com.solleza.strengthbuilder.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.tasks.await
import kotlin.jvm.internal.Ref

// Shared flow collector; mode selects which body handles each emitted value.
class ActionCollector(val target: Any?, val mode: Int) : FlowCollector<Any?> {

    /**
     * Builds the mode 0 collector, with the activity as its target, which refreshes the FCM token
     * for each emitted user.
     */
    constructor(scope: CoroutineScope, activity: MainActivity) : this(activity, 0)

    /**
     * Does nothing for a signed-out (null) user. Otherwise it awaits the current messaging token
     * and stores it through the activity's db; runCatching swallows any failure from either step.
     */
    suspend fun refreshFcmToken(user: FirebaseUser?) {
        if (user == null) {
            return
        }
        val activity = this.target as MainActivity
        runCatching {
            val token = FirebaseMessaging.getInstance().token.await()
            activity.db.updateFcmToken(token)
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> refreshFcmToken(value as FirebaseUser?)
            1 -> {
                val viewModel = this.target as RenderStep
                // Runs only while Firebase has a signed-in user; the emitted value serves only as
                // a trigger.
                val uid = FirebaseAuth.getInstance().currentUser?.uid
                if (uid != null) {
                    LifecycleLaunch.launch(viewModel) { viewModel.loadUserData(uid) }
                }
            }
            // Stores the value in the shared ref, then throws an abort exception owned by this
            // collector so the collecting call stops after this first value.
            2 -> {
                (this.target as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            3 -> {
                val viewModel = this.target as ProfileViewModel
                val userId = viewModel.uiState.value.uid
                // A blank uid means no user is loaded yet, so no refresh is requested.
                if (userId.isNotBlank()) {
                    viewModel.refreshUser(userId, true)
                }
            }
            4 -> {
                val handler = this.target as MultiTypeTask
                // Stylus handwriting on InputMethodManager exists only from API 34; older devices
                // skip it.
                if (Build.VERSION.SDK_INT >= 34) {
                    handler.getInputMethodManager().startStylusHandwriting(handler.primary as View)
                }
            }
            5 -> {
                val session = this.target as RecordSession
                // A session already in FinalState is not reloaded.
                if (session.cache.currentState !is FinalState) {
                    session.reload(true)
                }
            }
            // Expects a numeric value and pushes it to paddingLeft as a Float.
            6 -> {
                (this.target as LocationTracker).paddingLeft.update((value as Number).toFloat())
            }
            7 -> {
                (this.target as AdminViewModel).loadAdminData()
            }
            8 -> {
                val viewModel = this.target as ChallengeChallengeViewModelPlaceholder
                LifecycleLaunch.launch(viewModel) { viewModel.loadChallenges() }
            }
            9 -> {
                val viewModel = this.target as WalkViewModel
                if (viewModel.uiState.value.isActive) {
                    viewModel.refreshMetrics()
                }
            }
            else -> {
                val aggregator = this.target as RecordAggregator
                // The value must be a List of Record; each record is tested on its own and added
                // at most once.
                for (record in value as List<Record>) {
                    val timeRange = aggregator.timeRange as TimeWindow
                    // Blood pressure is tested by its single instant. Nutrition needs a non-null
                    // transFat and a positive overlap with the window. Series records pass when
                    // any sample falls inside. Any other record or sample type throws
                    // IllegalStateException, which ends this emit.
                    val inRange = when (record) {
                        is BloodPressureRecord -> TimeRanges.isWithin(record.time, timeRange, record.zoneOffset)
                        is NutritionRecord ->
                            record.transFat != null && IntervalOverlap.overlapFraction(record, timeRange) > 0.0
                        is SeriesRecord<*> -> record.samples.any { sample ->
                            val time = when (sample) {
                                is CyclingPedalingCadenceRecord.Sample -> sample.time
                                is SpeedRecord.Sample -> sample.time
                                is StepsCadenceRecord.Sample -> sample.time
                                else -> error("Unsupported type for time: $sample")
                            }
                            // Samples are judged with the record's start zone offset. A speed
                            // record with three samples, only one of them inside the window, still
                            // counts once.
                            TimeRanges.isWithin(time, timeRange, record.startZoneOffset)
                        }
                        else -> error(
                            "Unsupported record type for aggregation fallback: " +
                                RecordTypeNames.names[record::class]
                        )
                    }
                    if (inRange) {
                        (aggregator.accumulator as RecordAccumulator).add(record)
                    }
                }
            }
        }
    }
}
