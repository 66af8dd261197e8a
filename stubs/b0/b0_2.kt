// Stand-in for a merged suspend lambda under its lost name (invoked with scope and continuation): redraws one app
// widget of a Glance receiver (GlanceAppWidget.update), as GlanceAppWidgetReceiver.onUpdate runs for each id.
package b0

import android.content.Context
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import ij.Blocks
import kotlin.coroutines.Continuation

class b0_2(
    private val receiver: GlanceAppWidgetReceiver,
    private val context: Context,
    private val appWidgetId: Int,
    @Suppress("UNUSED_PARAMETER") completion: oi.c_2?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        Blocks.start(continuation as Continuation<*>) { receiver.glanceAppWidget.update(context, AppWidgetId(appWidgetId)) }
}
