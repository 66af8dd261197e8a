/*
 * Runs one of four suspendable actions, chosen by kind, against an untyped target. Kind 0 updates
 * a callback's flag and notifies its listener. Kind 1 passes the argument's boolean to ra.e_2.a
 * along with the context and the reschedule receiver class. Kind 2 switches a map controller to
 * territory mode. Kind 3 calls a handler when the argument is false.
 */
package app.compose.ui

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import app.user.MapMode
import app.user.MapModeController
import app.compose.ui.n_2
import app.store.i9

class CoroutineTask(
    val kind: Int,
    val flag: Boolean,
    val target: Any?,
) {
    // Kinds 1 and 3 take their flag from the invocation argument.
    suspend fun run(value: Any?) {
        when (kind) {
            0 -> {
                val callback = target as n_2
                // The in-flight job's b is called only on a true-to-false change, and only before
                // the new flag is stored.
                if (!flag && callback.a) {
                    val inflight = callback.f
                    if (inflight != null) {
                        inflight.b()
                    }
                }
                callback.a = flag
                val notify = callback.c
                if (notify != null) {
                    @Suppress("UNCHECKED_CAST")
                    (notify as () -> Any?).invoke()
                }
            }

            1 -> {
                val context = target as Context
                val enabled = value as Boolean
                ra.e_2.a(
                    context,
                    RescheduleReceiver::class.java,
                    enabled
                )
            }

            2 -> {
                val host = target as MapModeController
                // A false flag leaves the current mode as it is.
                if (flag) {
                    host.setMode(MapMode.TERRITORY)
                }
            }

            else -> {
                val handler = target as i9
                val active = value as Boolean
                // A true value does nothing.
                if (!active) {
                    handler.a()
                }
            }
        }
    }
}
