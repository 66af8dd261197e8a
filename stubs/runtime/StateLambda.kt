// Stand-in for collectAsState's withContext block (collect the flow into the produceState scope) under an invented
// readable name: a decompiled-style suspend lambda, invoke(receiver, continuation), run through ij.Blocks.
package runtime

import ij.Blocks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

class StateLambda(@JvmField val flow: Any?, @JvmField val scope: Any?, completion: Any?, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        Blocks.start(continuation as Continuation<*>) { (flow as Flow<Any?>).collect(StateCollector(scope, kind)) }
}
