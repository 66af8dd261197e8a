// Stand-in for kotlin-stdlib's until and the app's reminder scheduling under an invented readable name: until hands on
// to kotlin-stdlib; scheduleReminder hands on to app.util.scheduleReminder (the daily ReminderWorker of the type).
package utils

import android.content.Context

object CommonUtils {
    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end

    /** Daily reminder of type at hour:minute (the next one from now), replacing the type's earlier schedule. */
    @JvmStatic
    fun scheduleReminder(context: Context?, type: String, hour: Int, minute: Int, message: String) {
        context ?: return
        app.util.scheduleReminder(context, type, hour, minute, message)
    }
}
