package com.solleza.strengthbuilder

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.solleza.strengthbuilder.service.ActivityRecognitionReceiver
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.google.firebase.messaging.RemoteMessage
import com.solleza.strengthbuilder.notification.FcmService
import com.solleza.strengthbuilder.service.WalkForegroundService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.concurrent.CompletableFuture

/**
 * What the program does in the background once started: the walking reminder's scheduled work, the walk's
 * foreground service notification, its step detector and activity recognition, and the pushed messages.
 */
@RunWith(RobolectricTestRunner::class)
class StartBackgroundTest : StartHarness() {

    /**
     * Runs the work scheduled under the unique [name] once: the worker class its request names, built by WorkManager's
     * worker factory with the request's input, as WorkManager runs it when it falls due.
     */
    private fun runReminder(activity: MainActivity, name: String): ListenableWorker.Result {
        val workManager = WorkManagerImpl.getInstance(activity)
        // A time set in the reminder's dialog is when its work next falls due (not shifted by the time since it was
        // first scheduled).
        click(activity, "Walking")
        type("Hour", "9")
        type("Minute", "30")
        tap("Save")
        val edited = workManager.getWorkInfosForUniqueWork("reminder_walking").get().single { !it.state.isFinished }
        val due = Calendar.getInstance().apply { timeInMillis = CompletableFuture.supplyAsync {
            workManager.workDatabase.workSpecDao().getWorkSpec(edited.id.toString())!! }.get().calculateNextRunTime() }
        assertEquals(listOf(9, 30, 0), listOf(due.get(Calendar.HOUR_OF_DAY), due.get(Calendar.MINUTE), due.get(Calendar.SECOND)))
        settle { workManager.getWorkInfosForUniqueWork(name).get().isNotEmpty() }
        val info = workManager.getWorkInfosForUniqueWork(name).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        val spec = CompletableFuture.supplyAsync { workManager.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!! }.get()
        val config = workManager.configuration
        val params = WorkerParameters(info.id, spec.input, info.tags, WorkerParameters.RuntimeExtras(), 0, info.generation,
            config.executor, config.workerCoroutineContext, workManager.workTaskExecutor, config.workerFactory,
            WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor, workManager.workTaskExecutor))
        val result = config.workerFactory.createWorkerWithDefaultFallback(activity, spec.workerClassName, params)!!.startWork()
        settle { result.isDone }
        return result.get()
    }

    @Test
    fun backgroundJobsFromTheStart() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Android creates the manifest's providers (androidx.startup's, which starts WorkManager) as the process
        // starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        // The phone's step detector, which the walk tracker looks up as it is created.
        val stepDetector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
        shadowOf(context.getSystemService(SensorManager::class.java)).addSensor(stepDetector)
        val activity = start()
        signIn(activity, "u-bg")
        waitFor(activity, "Save today")

        // Reminders: the walking reminder switched on is scheduled as unique work "reminder_walking"; its worker (the
        // class the request names, built by WorkManager's worker factory with the request's input) posts the reminder.
        click(activity, "Profile")
        waitFor(activity, "Reminders")
        click(activity, "Reminders")
        waitFor(activity, "Walking")
        clickAfter(activity.window.decorView, "Walking") { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(ListenableWorker.Result.success(), runReminder(activity, "reminder_walking"))
        // The reminder's message is left empty, so the default its edit dialog shows is posted.
        val reminder = notifications.allNotifications.single { it.channelId == "walk_reminders" }
        assertEquals("Time for a walk", reminder.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Time for your daily walk! \ud83d\udeb6", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The water reminder's work posts on its own channel.
        clickAfter(activity.window.decorView, "Water") { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(ListenableWorker.Result.success(), runReminder(activity, "reminder_water"))
        assertEquals("Time to hydrate", notifications.allNotifications.single { it.channelId == "water_reminders" }
            .extras.getString(Notification.EXTRA_TITLE))
        // On the phone, the job WorkManager hands JobScheduler for it names a service Android finds, and a restart of
        // the phone (which drops the jobs) reaches WorkManager's reschedule.
        val workManager = WorkManagerImpl.getInstance(activity)
        val jobs = SystemJobScheduler::class.java.getDeclaredField("mJobScheduler").apply { isAccessible = true }
            .get(workManager.schedulers.filterIsInstance<SystemJobScheduler>().single()) as JobScheduler
        val waterId = workManager.getWorkInfosForUniqueWork("reminder_water").get().single().id.toString()
        val job = jobs.allPendingJobs.single { it.extras.getString("EXTRA_WORK_SPEC_ID") == waterId }
        assertEquals("android.permission.BIND_JOB_SERVICE", context.packageManager.getServiceInfo(job.service, 0).permission)
        // (WorkManager turns the receiver on while work is pending; here it stays as declared, so disabled ones count.)
        assertTrue(context.packageManager.queryBroadcastReceivers(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName),
            PackageManager.MATCH_DISABLED_COMPONENTS).any { it.activityInfo.name == RescheduleReceiver::class.java.name })
        // Switched off again, its work is cancelled.
        clickAfter(activity.window.decorView, "Walking") { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        settle { workManager.getWorkInfosForUniqueWork("reminder_walking").get().single().state == WorkInfo.State.CANCELLED }
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosForUniqueWork("reminder_walking").get().single().state)
        back(activity)
        waitFor(activity, "ACTIVITY")
        click(activity, "Today")
        waitFor(activity, "Save today")

        // A walk started on the walk screen starts WalkForegroundService in the foreground with the walk's step goal;
        // the service, created as Android creates it, shows the walk's live notification; the step detector's steps count
        // (not while activity recognition reports a vehicle); the walk's stop stops the service.
        val started = startIndoorWalk(activity)
        val controller = Robolectric.buildService(WalkForegroundService::class.java, started).create().startCommand(0, 1)
        val service = controller.get()
        val live = shadowOf(service).lastForegroundNotification
        assertEquals("walk_live_tracking", live.channelId)
        assertEquals("Walk in progress", live.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("🚶 0 steps · 00:00 · 0 kcal", live.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Its step goal is the walk's (8,000: what a profile without a goal implies), on the notification shown.
        assertEquals(8000, notifications.getNotification(WalkForegroundService.NOTIFICATION_ID).extras.getInt(Notification.EXTRA_PROGRESS_MAX))
        // Each step the detector reports while walking counts.
        val sensors = shadowOf(context.getSystemService(SensorManager::class.java))
        repeat(3) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepDetector, floatArrayOf(1f)).build())
            idle(200)
        }
        assertTrue("three steps: ${texts(activity)}", texts(activity).contains("3 / 8000"))
        // The walk hands its figures to the service, which redraws its notification with them.
        val update = generateSequence { shadowOf(activity.application).nextStartedService }
            .last { it.action == WalkForegroundService.ACTION_UPDATE_STATS }
        controller.withIntent(update).startCommand(0, 2)
        assertTrue(notifications.getNotification(WalkForegroundService.NOTIFICATION_ID).extras
            .getCharSequence(Notification.EXTRA_TEXT)!!.startsWith("🚶 3 steps"))
        // Activity recognition's result (the broadcast the walk asked for): in a vehicle, so the next step is not counted.
        val recognition = PendingIntent.getBroadcast(context, 4002, Intent(context, ActivityRecognitionReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)
        recognition.send(context, 0, Intent().putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
            ActivityRecognitionResult(DetectedActivity(DetectedActivity.IN_VEHICLE, 90), System.currentTimeMillis(), SystemClock.elapsedRealtime())))
        idle()
        assertEquals(DetectedActivity.IN_VEHICLE, ActivityRecognitionReceiver.activityUpdates.value!!.activityType)
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepDetector, floatArrayOf(1f)).build())
        idle(200)
        assertTrue("no step in a vehicle: ${texts(activity)}", texts(activity).contains("3 / 8000"))
        click(activity, "Stop")
        settle { texts(activity).none { it == "Stop" } }
        assertEquals(WalkForegroundService::class.java.name, shadowOf(activity.application).nextStoppedService?.component?.className)
        // A walk started next counts its first step: its start drops the last walk's vehicle (as ActionRunnable kind 20).
        val next = androidx.lifecycle.ViewModelProvider(activity)[app.user.WalkViewModel::class.java].apply { start("walk_indoor") }
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepDetector, floatArrayOf(1f)).build())
        idle(200)
        assertEquals(1, next.state.value.steps)
        next.stop()
        ActivityRecognitionReceiver.activityUpdates.value = null // leaves no vehicle to the tests after this one

        // A pushed message with a notification payload shows its own title and body (the data keys are the fallback
        // StartJobsTest covers).
        val fcm = Robolectric.buildService(FcmService::class.java).create().get()
        fcm.onMessageReceived(RemoteMessage.Builder("to").addData("gcm.n.e", "1").addData("gcm.n.title", "Weekend challenge")
            .addData("gcm.n.body", "Walk 20,000 steps").addData("notifId", "c1").build())
        val pushed = notifications.allNotifications.single { it.channelId == "admin_broadcasts" }
        assertEquals("Weekend challenge", pushed.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Walk 20,000 steps", pushed.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The stride u-bg's walks taught the phone (0.95 m, as a walk's stop keeps it) is theirs: the next account's
        // indoor walk goes by their own height's stride (175 cm: 0.72 m), 100 steps reading 0.07 km, not 0.09.
        kotlinx.coroutines.runBlocking { app.routes.SettingsStore(activity).saveStrideFactor(0.95f) }
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        val phone = start()
        signIn(phone, "u-bg2")
        startIndoorWalk(phone)
        repeat(100) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepDetector, floatArrayOf(1f)).build())
            idle(150)
        }
        assertTrue("next account's walk: ${texts(phone)}", texts(phone).containsAll(listOf("100 / 8000", "0.07")))
    }
}
