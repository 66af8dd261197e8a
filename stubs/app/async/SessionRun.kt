// Stand-in for Glance's session run (TimerScope.runSession) under a readable name: runs the session's own work when
// it has one (a suspend block); a session given as data has nothing to run here.
package app.async

import android.content.Context
import app.task.LinearGradient2
import app.task.SessionBuffer

@Suppress("UNCHECKED_CAST")
suspend fun LinearGradient2.runSession(context: Context, session: Any?, timeouts: Any?, buffer: SessionBuffer) {
    (session as? suspend (Context) -> Unit)?.invoke(context)
}
