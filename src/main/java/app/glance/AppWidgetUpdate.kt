package app.glance

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager

/** Redraws the widget of app-widget id [appWidgetId] (Glance's update by id, through the id's GlanceId). */
suspend fun GlanceAppWidget.update(context: Context, appWidgetId: Int) =
    update(context, GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId))
