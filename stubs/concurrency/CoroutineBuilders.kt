// Stand-in for kotlinx.coroutines' builders (launch, withContext, coroutineScope, CompletableDeferred,
// Executor.asCoroutineDispatcher) under an invented readable name: hands on to kotlinx-coroutines; blocks are the
// decompiled suspend lambdas, run through ij.Blocks.
package concurrency

import ij.Blocks
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher

object CoroutineBuilders {
    /** launch(context, start) { block } ($default form: null context/start mean the defaults). */
    @JvmStatic
    fun launch(scope: Any?, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        ij.f0_2.z(scope, context, start, block, mask)

    /** withContext(context) { block } with an explicit continuation. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { kotlinx.coroutines.withContext(context) { Blocks.call(block, this) } }

    /** coroutineScope { block } with an explicit continuation. */
    @JvmStatic
    fun coroutineScope(block: Any?, continuation: Continuation<*>): Any? = ij.f0_2.k(block, oi.c_2.of(continuation))

    /** CompletableDeferred() whose await takes an explicit continuation. */
    @JvmStatic
    fun completableDeferred(): Deferred = Deferred(CompletableDeferred())

    @JvmStatic
    fun asDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    /** A CompletableDeferred seen from decompiled code: await(continuation). */
    class Deferred(@JvmField val real: CompletableDeferred<Any?>) {
        fun await(continuation: Continuation<*>): Any? = Blocks.start(continuation) { real.await() }
    }
}
