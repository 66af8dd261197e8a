// Stand-in for kotlinx.coroutines' builders (BuildersKt, CoroutineScopeKt, JobKt, DelayKt, TimeoutKt...) under a lost
// name: hands on to kotlinx-coroutines. Blocks are the decompiled suspend lambdas, run through Blocks.call.
package ij

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object f0_2 {
    /** launch(context, start) { block } ($default form: null context/start mean the defaults). */
    @JvmStatic
    fun z(scope: Any?, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        Blocks.scope(scope).launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { Blocks.call(block, this) }

    /** async(context) { block } ($default form). */
    @JvmStatic
    fun f(scope: Any?, context: CoroutineContext?, block: Any?, mask: Int): Deferred<Any?> =
        Blocks.scope(scope).async(context ?: EmptyCoroutineContext) { Blocks.call(block, this) }

    /** awaitAll() over a collection of Deferred. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(deferreds: Collection<*>, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { (deferreds as Collection<Deferred<Any?>>).awaitAll() }

    /** CancellationException(message, cause). */
    @JvmStatic
    fun a(message: String?, cause: Throwable?): CancellationException = CancellationException(message, cause)

    /** CoroutineScope.cancel(cause). */
    @JvmStatic
    fun i(scope: Any?, cause: CancellationException?) = Blocks.scope(scope).cancel(cause)

    /** CoroutineContext.cancel(cause). */
    @JvmStatic
    fun j(context: CoroutineContext, cause: CancellationException?) = context.cancel(cause)

    /** coroutineScope { block }, from a state machine. */
    @JvmStatic
    fun k(block: Any?, continuation: oi.c_2): Any? = Blocks.start(continuation) { coroutineScope { Blocks.call(block, this) } }

    /** coroutineScope { block }, from a suspend function. */
    @JvmStatic
    suspend fun k(block: Any?): Any? = coroutineScope { Blocks.call(block, this) }

    /** delay(timeMillis). */
    @JvmStatic
    fun l(timeMillis: Long, continuation: Continuation<*>): Any? = Blocks.start(continuation) { delay(timeMillis) }

    /** withTimeoutOrNull(timeMillis) { block }. */
    @JvmStatic
    fun L(timeMillis: Long, block: Any?, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { withTimeoutOrNull(timeMillis) { Blocks.call(block, this) } }

    /** The Job of a context. */
    @JvmStatic
    fun r(context: CoroutineContext): Job = context.job

    /** CoroutineScope(context), with a Job added when the context has none. */
    @JvmStatic
    fun c(context: CoroutineContext): oj.c_2 = oj.c_2(if (context[Job] != null) context else context + Job())

    /** SupervisorJob(). */
    @JvmStatic
    fun e(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob(null)
}
