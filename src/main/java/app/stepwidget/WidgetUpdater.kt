package app.stepwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

/**
 * Hands today's figures to the home-screen step widgets: stores them where the widgets read them
 * (the "steps_widget" preferences) and asks every widget of the app that is placed to redraw.
 */
object WidgetUpdater {
    const val PREFS = "steps_widget"

    @JvmStatic
    fun updateWidgets(context: Context, steps: Int, stepGoal: Int, distanceMeters: Int) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putInt("steps", steps)
            .putInt("stepGoal", stepGoal)
            .putInt("distanceMeters", distanceMeters)
            .putLong("updatedAt", System.currentTimeMillis())
            .apply()
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (info in manager.getInstalledProvidersForPackage(context.packageName, null)) {
            val ids = manager.getAppWidgetIds(info.provider)
            if (ids.isEmpty()) continue
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(info.provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        }
    }
}
