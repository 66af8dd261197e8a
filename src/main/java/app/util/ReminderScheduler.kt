package app.util

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.solleza.strengthbuilder.notification.ReminderWorker
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Schedules the daily reminder of [type] at [hour]:[minute] (device time) as unique periodic work
 * "reminder_" + type, replacing the one scheduled before; ReminderWorker posts [message].
 */
fun scheduleReminder(context: Context, type: String, hour: Int, minute: Int, message: String) {
    val now = Calendar.getInstance()
    val next = (now.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // A time already past today fires first tomorrow.
        if (!after(now)) add(Calendar.DAY_OF_YEAR, 1)
    }
    val request = PeriodicWorkRequestBuilder<ReminderWorker>(1, TimeUnit.DAYS)
        .setInitialDelay(next.timeInMillis - now.timeInMillis, TimeUnit.MILLISECONDS)
        .setInputData(workDataOf("type" to type, "message" to message))
        .build()
    WorkManager.getInstance(context)
        .enqueueUniquePeriodicWork("reminder_$type", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request)
}
