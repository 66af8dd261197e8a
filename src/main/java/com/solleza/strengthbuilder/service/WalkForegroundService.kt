/*
 * Runs a walk session as a foreground service whose only visible output is one ongoing
 * notification of live step, time, calorie and distance figures. onCreate creates the channel and
 * promotes the service to the foreground, then onStartCommand receives stat updates or a stop
 * request through intent actions and reposts the notification under the same id. The stat fields
 * are shared state between onStartCommand, which writes them, and buildNotification, which reads
 * them. A stop from the notification is published on stopEvents before the service stops itself.
 */
package com.solleza.strengthbuilder.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import com.solleza.R
import com.solleza.strengthbuilder.MainActivity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import v3.g_2
import v3.k_2
import v3.m_2
import w3.a_2

class WalkForegroundService : Service() {

    /**
     * These counters hold the last values pushed with ACTION_UPDATE_STATS and are what
     * buildNotification renders; they start at zero until the first update arrives.
     */
    var steps: Int = 0
    var duration: Long = 0L
    var calories: Int = 0
    var distance: Float = 0f
    /**
     * Kept at 10000 until an intent carries EXTRA_STEP_GOAL; it is the denominator for the
     * percentage and the maximum of the progress bar.
     */
    var stepGoal: Int = 10000

    override fun onCreate() {
        super.onCreate()
        // The channel must exist before startForeground posts a notification on it; vibration and
        // sound are turned off so the frequent stat updates stay silent despite the high
        // importance.
        val channel = NotificationChannel(
            WALK_CHANNEL_ID,
            WALK_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Live stats while a walk session is active"
            setShowBadge(true)
            enableVibration(false)
            setSound(null, null)
        }
        getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(channel)

        // Any exception while building the notification or going foreground is caught here, and
        // the service then stops itself rather than running without a foreground notification.
        val startResult = runCatching {
            val notification = buildNotification()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val hasFineLocation = a_2.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                val hasCoarseLocation = a_2.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

                val hasLocationPerm = hasFineLocation || hasCoarseLocation
                // Below API 34 this is simply true, but it only matters in the API 34 check
                // further down.
                val hasActivityPerm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    a_2.checkSelfPermission(
                        this, Manifest.permission.ACTIVITY_RECOGNITION
                    ) == PackageManager.PERMISSION_GRANTED
                } else true

                // Build the service type bitmask from the permissions actually granted
                var foregroundServiceTypes = 0
                // Example: on API 34 with only coarse location granted and activity recognition
                // denied, the mask ends up as LOCATION alone; with neither granted it stays 0 and
                // the two-argument startForeground is used.
                if (hasLocationPerm) {
                    foregroundServiceTypes = foregroundServiceTypes or ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && hasActivityPerm) {
                    foregroundServiceTypes = foregroundServiceTypes or ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH
                }

                if (foregroundServiceTypes != 0) {
                    startForeground(NOTIFICATION_ID, notification, foregroundServiceTypes)
                } else {
                    startForeground(NOTIFICATION_ID, notification)
                }
            } else {
                startForeground(NOTIFICATION_ID, notification)
            }
        }
        // stopSelf is only reached when runCatching recorded a failure.
        if (startResult.isFailure) {
            stopSelf()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_UPDATE_STATS -> {
                // Stats absent from the intent fall back to 0, while the goal keeps its current
                // value when EXTRA_STEP_GOAL is missing.
                steps = intent.getIntExtra(EXTRA_STEPS, 0)
                duration = intent.getLongExtra(EXTRA_DURATION, 0L)
                calories = intent.getIntExtra(EXTRA_CALORIES, 0)
                distance = intent.getFloatExtra(EXTRA_DISTANCE, 0f)
                stepGoal = intent.getIntExtra(EXTRA_STEP_GOAL, stepGoal)
                // Posting with NOTIFICATION_ID replaces the foreground notification in place
                // instead of adding a second one.
                getSystemService(NotificationManager::class.java)
                    ?.notify(NOTIFICATION_ID, buildNotification())
            }

            ACTION_STOP_WALK -> {
                // tryEmit never suspends and always succeeds here because the flow drops the
                // oldest value on overflow; the event is sent before stopSelf so collectors learn
                // of the stop even as the service goes away.
                stopEvents.tryEmit(Unit)
                stopSelf()
            }

            else -> {
                // Any other start only refreshes the step goal
                stepGoal = intent?.getIntExtra(EXTRA_STEP_GOAL, stepGoal) ?: stepGoal
                getSystemService(NotificationManager::class.java)
                    ?.notify(NOTIFICATION_ID, buildNotification())
            }
        }
        // With START_NOT_STICKY the system does not recreate the service after killing it, so a
        // walk has to be restarted through start().
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    fun buildNotification(): Notification {
        // Integer percentage capped at 999, e.g. 2500 steps toward 10000 gives " · 25%"; a goal of
        // 0 or less omits the part to avoid dividing by zero.
        val percentage: String = if (stepGoal > 0) {
            " · ${(steps * 100 / stepGoal).coerceAtMost(999)}%"
        } else {
            ""
        }

        val contentText = "🚶 $steps steps · ${formatDuration(duration)} · $calories kcal"

        // Distance is divided by 1000 and printed with two decimals, so 1234f shows as "1.23 km".
        val detailText = "STEPS: $steps / $stepGoal$percentage" +
                "\nDURATION: ${formatDuration(duration)}" +
                "\nCALORIES: $calories kcal" +
                "\nDISTANCE: ${"%.2f".format(distance / 1000f)} km"

        // Only API 36 and later take the platform builder path with the promoted-ongoing extra and
        // the short critical text; older versions use the other builder below.
        if (Build.VERSION.SDK_INT >= 36) {
            // Compact step count, e.g. "1.2k" or "3k"
            val compactSteps = if (steps >= 1000) {
                "%.1fk".format(steps / 1000f).replace(".0k", "k")
            } else {
                // Example of the compact form above: 1234 steps becomes "1.2k" and 3000 becomes
                // "3.0k", trimmed to "3k".
                steps.toString()
            }
            val statusText = "🚶 $compactSteps"

            val extras = Bundle().apply {
                putBoolean("android.requestPromotedOngoing", true)
            }

            // The progress maximum is at least 1, and the current value is capped at the goal, so
            // 12000 steps toward 10000 draws a full bar.
            return Notification.Builder(this, WALK_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle("Walk in progress")
                .setContentText(contentText)
                .setStyle(Notification.BigTextStyle().bigText(detailText))
                .setProgress(maxOf(1, stepGoal), minOf(steps, stepGoal), false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setColor(0xFFC8FF3D.toInt())
                .setContentIntent(createContentIntent())
                .addAction(
                    Notification.Action.Builder(
                        Icon.createWithResource(this, R.drawable.ic_launcher_foreground),
                        "Stop & save",
                        PendingIntent.getService(
                            this,
                            1,
                            Intent(this, WalkForegroundService::class.java).apply {
                                action = ACTION_STOP_WALK
                            },
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    ).build()
                )
                .setCategory("workout")
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setShortCriticalText(statusText)
                .addExtras(extras)
                .build()
        } else {
            return m_2(this, WALK_CHANNEL_ID).apply {
                x.icon = R.drawable.ic_launcher_foreground

                e = m_2.b("Walk in progress")
                f = m_2.b(contentText)
                e(k_2(8).apply {
                    c = m_2.b(detailText)
                })

                // Same limits as the newer branch: the maximum is never below 1 and the current
                // value never exceeds the goal.
                val safeMax = stepGoal.takeIf { it >= 1 } ?: 1
                val currentProgress = if (steps <= stepGoal) steps else stepGoal
                m = safeMax
                n = currentProgress

                c(Notification.FLAG_ONGOING_EVENT, true)
                c(Notification.FLAG_ONLY_ALERT_ONCE, true)

                t = 0xFFC8FF3D.toInt()

                p = true
                q = true

                g = createContentIntent()

                // Stop action
                b.add(
                    g_2(
                        R.drawable.ic_launcher_foreground,
                        "Stop & save",
                        PendingIntent.getService(
                            this@WalkForegroundService,
                            1,
                            Intent(this@WalkForegroundService, WalkForegroundService::class.java).apply {
                                action = ACTION_STOP_WALK
                            },
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                )

                r = "workout"
                u = Notification.VISIBILITY_PUBLIC

                j = 1
            }.a()
        }
    }

    /**
     * SINGLE_TOP together with REORDER_TO_FRONT brings an existing MainActivity forward instead of
     * stacking a new one, and EXTRA_OPEN_WALK tells it to show the walk; request code 0 keeps this
     * intent apart from the stop action's code 1.
     */
    fun createContentIntent(): PendingIntent = PendingIntent.getActivity(
        this,
        0,
        Intent(this, MainActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra(EXTRA_OPEN_WALK, true)
        },
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    companion object {
        const val ACTION_UPDATE_STATS = "UPDATE_STATS"
        const val ACTION_STOP_WALK = "STOP_WALK"
        const val EXTRA_STEPS = "steps"
        const val EXTRA_DURATION = "duration"
        const val EXTRA_CALORIES = "calories"
        const val EXTRA_DISTANCE = "distance"
        const val EXTRA_STEP_GOAL = "stepGoal"
        const val EXTRA_OPEN_WALK = "open_walk"
        const val WALK_CHANNEL_ID = "walk_live_tracking"
        const val WALK_CHANNEL_NAME = "Live Walk Tracking"
        // One id shared by startForeground and every notify call, so all updates land on the same
        // notification.
        const val NOTIFICATION_ID = 3001

        // Emits when the walk is stopped from the notification; the last event is replayed to late subscribers
        val stopEvents = MutableSharedFlow<Unit>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        /** Starts the service in the foreground with the walk's step goal. */
        fun start(context: android.content.Context, stepGoal: Int) {
            // The intent has no action, so onStartCommand takes the else branch and only stores
            // the goal; the call to startForeground that startForegroundService requires happens
            // in onCreate.
            val intent = Intent(context, WalkForegroundService::class.java).putExtra(EXTRA_STEP_GOAL, stepGoal)
            androidx.core.content.ContextCompat.startForegroundService(context, intent)
        }

        // Example: 3725 seconds gives "01:02:05", while 125 seconds drops the hour field and gives
        // "02:05".
        fun formatDuration(seconds: Long): String {
            val hours = seconds / 3600
            val mins = (seconds % 3600) / 60
            val secs = seconds % 60
            return if (hours > 0) "%02d:%02d:%02d".format(hours, mins, secs)
            else "%02d:%02d".format(mins, secs)
        }
    }
}
