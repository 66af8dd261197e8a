// Stand-in for Glance's GlanceAppWidget under its lost name: holds the real widget; c = its state definition.
package xh

import androidx.glance.appwidget.GlanceAppWidget
import kotlinx.coroutines.sync.withLock

class d_2(@JvmField val real: GlanceAppWidget) {
    @JvmField
    val c: androidx.glance.state.GlanceStateDefinition<*>? = real.stateDefinition

    /**
     * The widget's size mode when a change of the widget's options resizes nothing (Single, or Responsive above
     * API 31, as Glance's resize skips them); null when the widget is recomposed for its new size.
     */
    val sizeOverride: androidx.glance.appwidget.SizeMode?
        get() = real.sizeMode.takeIf {
            it is androidx.glance.appwidget.SizeMode.Single ||
                (android.os.Build.VERSION.SDK_INT > 31 && it is androidx.glance.appwidget.SizeMode.Responsive)
        }

    /** The widget's session manager (runWithLock): runs a block over the widget's plain sessions, one at a time. */
    val taskRunner: Runner
        get() = runners.getOrPut(real.javaClass) { Runner() }

    /** runWithLock over one widget class's sessions ([l5.l_2]). */
    class Runner {
        private val lock = kotlinx.coroutines.sync.Mutex()
        private val sessions = l5.l_2()

        suspend fun execute(block: suspend (Any?) -> Any?): Any? = lock.withLock { block(sessions) }
    }

    private companion object {
        val runners = java.util.concurrent.ConcurrentHashMap<Class<*>, Runner>()
    }
}
