// Stand-in for Glance's (internal) SessionWorker under its name, with the members its doWork reads under lost names:
// k = the session key, h = the session manager, g = the worker parameters (c = run attempt count), a_3 = the
// application context, i = the session timeouts.
package app.glance

import android.content.Context

class SessionWorker(
    @JvmField val a_3: Context,
    @JvmField val g: Params,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val k: String,
) {
    val key: String get() = k

    class Params(@JvmField val c: Int)
}
