// Stand-in for kotlinx.coroutines' BuildersKt.launch$default under an invented readable name: launches the
// first commit's suspend block on the real scope, in the given dispatcher (a DispatcherContext or a real
// CoroutineContext; the default mask's bit 0 leaves it out), with the default start.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineUtils {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun launch(scope: CoroutineScope, context: Any?, start: Any?, block: Any?, defaults: Int): Job {
        val ctx: CoroutineContext = when {
            defaults and 1 != 0 -> EmptyCoroutineContext
            context is scheduling.DispatcherContext -> context.real
            context is CoroutineContext -> context
            else -> EmptyCoroutineContext
        }
        return scope.launch(ctx) { ij.Blocks.call(block, this) }
    }

    // launch$default without a start argument: (scope, context, block, mask)
    @JvmStatic
    fun launch(scope: CoroutineScope, context: Any?, block: Any?, defaults: Int): Job = launch(scope, context, null, block, defaults)

    // CoroutineScope(context)
    @JvmStatic
    fun scope(context: Any?): CoroutineScope = kotlinx.coroutines.CoroutineScope(
        when (context) {
            is scheduling.DispatcherContext -> context.real
            is CoroutineContext -> context
            else -> EmptyCoroutineContext
        }
    )
}
