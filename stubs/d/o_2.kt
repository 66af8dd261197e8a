// Stand-in for activity-compose's PredictiveBackHandler enabled effect under a lost name: a suspend lambda (the
// LaunchedEffect(enabled) body) that sets the callback's enabled flag.
package d

import c.v_2

class o_2(private val callback: v_2, private val enabled: Boolean, private val completion: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        callback.a = enabled
        callback.c.invoke()
        return Unit
    }
}
