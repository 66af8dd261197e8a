// Stand-in for kotlin-stdlib's until and the app's reminder scheduling under an invented readable name: until hands on
// to kotlin-stdlib; scheduleReminder enqueues the daily ReminderWorker for the type at hour:minute.
package utils

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.Calendar
import java.util.concurrent.TimeUnit

object CommonUtils {
    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end

    /** Daily reminder of type at hour:minute (the next one from now), replacing the type's earlier schedule. */
    @JvmStatic
    fun scheduleReminder(context: Context?, type: String, hour: Int, minute: Int, message: String) {
        context ?: return
        val now = Calendar.getInstance()
        val next = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            if (!after(now)) add(Calendar.DAY_OF_MONTH, 1)
        }
        @Suppress("UNCHECKED_CAST")
        val worker = Class.forName("com.solleza.strengthbuilder.notification.ReminderWorker") as Class<out ListenableWorker>
        val request = PeriodicWorkRequest.Builder(worker, 1, TimeUnit.DAYS)
            .setInitialDelay(next.timeInMillis - now.timeInMillis, TimeUnit.MILLISECONDS)
            .setInputData(Data.Builder().putString("type", type).putString("message", message).build())
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("reminder_$type", ExistingPeriodicWorkPolicy.UPDATE, request)
    }
}
