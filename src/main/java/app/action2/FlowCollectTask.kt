/*
 * Suspend task that collects the activity database's stateFlow within the calling scope. Mode 0
 * routes each value to the FCM-token refresh in ActionCollector; any other mode sends it to
 * Crashlytics user tagging.
 */
package app.action2

import com.solleza.strengthbuilder.MainActivity
import kotlinx.coroutines.CoroutineScope

class FlowCollectTask(val activity: MainActivity, val mode: Int) : suspend (CoroutineScope) -> Unit {
    // As launched: (activity, completion, mode), a suspend lambda whose completion is the launch's own.
    constructor(activity: MainActivity, completion: Any?, mode: Int) : this(activity, mode)
    /**
     * Lets an instance be passed wherever a suspend (CoroutineScope) -> Unit block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        when (this.mode) {
            0 -> {
                val flow = this.activity.db.stateFlow
                val collector = ActionCollector(scope, this.activity)
                flow.collect(collector)
            }
            else -> {
                val flow = this.activity.db.stateFlow
                val collector = CrashlyticsUserCollector()
                flow.collect(collector)
            }
        }
    }
}
