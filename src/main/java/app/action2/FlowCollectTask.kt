package app.action2

import com.solleza.strengthbuilder.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FlowCollectTask(val activity: MainActivity, completion: oi.c_2?, val mode: Int) : qi.i(2, completion), xi.e_2 {
    // As a suspend lambda: create keeps the launch's scope, invokeSuspend runs run once and then returns its result.
    private var scope: Any? = null
    private var started = false
    override fun create(value: Any?, completion: oi.c_2): oi.c_2 = FlowCollectTask(activity, completion, mode).also { it.scope = value }
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as oi.c_2) as FlowCollectTask).invokeSuspend(ki.q_2.a)
    override fun invokeSuspend(result: Any?): Any? {
        a.a_2.b0(result)
        if (started) return ki.q_2.a
        started = true
        return this::run.startCoroutineUninterceptedOrReturn(ij.c0_2.real(scope as ij.c0_2), this)
    }

    suspend fun run(scope: CoroutineScope) {
        when (this.mode) {
            // Mode 0 refreshes the FCM token on each emission; every other mode tags Crashlytics
            // with the user.
            0 -> {
                val flow = this.activity.db.stateFlow
                val collector = ActionCollector(scope, this.activity)
                // collect suspends for as long as the flow keeps emitting.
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
