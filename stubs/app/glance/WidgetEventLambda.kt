package app.glance

import android.os.Bundle

/** Stand-in for Glance's app-widget session events (updateAppWidgetOptions, runLambda):
 * What the steps widget's session is told once it runs (the block its SuspendTaskContinuation hands the
 * session): kind 0 gives it new widget options ([payload] a Bundle, the widget resized), kind 1 runs the
 * action of key [payload] (a String). [completion] is never stored.
 */
class WidgetEventLambda(
    private val payload: Any?,
    completion: Any?,
    private val kind: Int,
) : suspend (l5.l_2, e5.l_2) -> Any? {

    override suspend fun invoke(sessions: l5.l_2, session: e5.l_2): Any? {
        when (kind) {
            0 -> session.updateOptions(payload as Bundle?)
            else -> session.runLambda(payload as String?)
        }
        return Unit
    }
}
