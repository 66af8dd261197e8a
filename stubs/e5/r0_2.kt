// Stand-in for Glance's GlanceRemoteViewsService factory under its lost name: a_3 = the service, b = the app widget id.
package e5

import androidx.glance.appwidget.GlanceRemoteViewsService

class r0_2(@JvmField val a_3: GlanceRemoteViewsService, @JvmField val b: Int) {
    companion object {
        // a = start the widget's list-item session (a plain one: no session runs here).
        @JvmStatic
        fun a(factory: r0_2, key: c_2) {}
    }
}
