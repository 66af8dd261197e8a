// Stand-in for Glance's GlanceAppWidgetManager under its lost name (a plain one; only the first commit's own library
// lambdas touch it): b = the platform AppWidgetManager, c = its lazily opened receiver-list store.
package e5

import android.appwidget.AppWidgetManager
import android.content.Context

class n0_2(context: Context) {
    @JvmField
    val b: AppWidgetManager = AppWidgetManager.getInstance(context)

    @JvmField
    val c: Lazy<Any?> = lazy { r4.g_2() }
}
