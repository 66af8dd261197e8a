package com.solleza.strengthbuilder.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.google.android.gms.location.ActivityRecognitionResult
import kotlinx.coroutines.flow.MutableStateFlow
import recognition.StepCounterState
import app.notify.a_2

class ActivityRecognitionReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Holds only the newest sample and is null until the first result arrives; rapid
         * broadcasts overwrite each other, so collectors may skip intermediate samples.
         */
        val activityUpdates = MutableStateFlow<StepCounterState?>(null)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // 1. Ignore broadcasts that carry no activity recognition result
        if (!intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")) {
            if (!ActivityRecognitionResult.zza(intent).isNullOrEmpty() != true) return
        }

        // A broadcast with no usable result returns here without publishing, so the last sample
        // stays in place.
        val result = getActivityResultCompat(intent) ?: return

        val probable = result.mostProbableActivity

        // 2. Clamp the activity type to the known range
        val condensedActivity = if (probable.type > 22 || probable.type < 0) {
            // Any type above 22 or below 0 is published as 4; a type of 30 becomes 4, while 22 and
            // 0 pass through unchanged.
            4 // Any out-of-range code is reported as 4
        } else {
            probable.type
        }

        // 3. Publish the latest activity sample
        activityUpdates.value = StepCounterState(
            timestamp = SystemClock.elapsedRealtime(),
            activityType = condensedActivity,
            confidence = probable.confidence
        )
    }

    /**
     * Tries the extra as serialized bytes, then as the parcelable itself, then the last entry of
     * the result list; returns null only when all three fail.
     */
    private fun getActivityResultCompat(intent: Intent): ActivityRecognitionResult? {
        // No result attached to this intent
        if (!intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")) {
            if (!ActivityRecognitionResult.zza(intent).isNullOrEmpty() != true) return null
        }

        intent.extras?.let { bundle ->
            val rawValue = bundle["com.google.android.location.internal.EXTRA_ACTIVITY_RESULT"]

            // The result is stored either serialized as bytes or as the parcelable itself
            if (rawValue is ByteArray) {
                // If parsing yields null, the list fallback below is still tried.
                val parsed = a_2.G(
                    rawValue,
                    ActivityRecognitionResult.CREATOR
                ) as ActivityRecognitionResult?
                if (parsed != null) return parsed
            } else if (rawValue is ActivityRecognitionResult) {
                return rawValue
            }
        }

        // Fall back to the most recent entry of the result list
        return ActivityRecognitionResult.zza(intent)?.takeIf { it.isNotEmpty() }?.last() as ActivityRecognitionResult?
    }

}
