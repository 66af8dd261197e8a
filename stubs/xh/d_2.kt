// Stand-in for Glance's GlanceAppWidget under its lost name: holds the real widget; c = its state definition.
package xh

import androidx.glance.appwidget.GlanceAppWidget

class d_2(@JvmField val real: GlanceAppWidget) {
    @JvmField
    val c: androidx.glance.state.GlanceStateDefinition<*>? = real.stateDefinition
}
