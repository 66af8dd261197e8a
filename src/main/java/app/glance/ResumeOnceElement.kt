/*
 * A coroutine context element under AtomicKey.INSTANCE that keeps the most recent suspended
 * collectOnce call in pending. Lookup, removal and combination are delegated to Dispatch4Helpers.
 */
package app.glance

import app.dispatch.ActionLambda
import app.dispatch4.Dispatch4Helpers
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ResumeOnceElement(
    private val pending: AtomicReference<Any>,
    private val target: kj.s_2<Any?>,
) : CoroutineContext.Element {

    // Hands the block to the target and stays suspended until cancelled; a newer call cancels the previous one.
    suspend fun collectOnce(block: Function2<*, *, *>): Nothing = suspendCancellableCoroutine { resumed ->
        resumed.invokeOnCancellation(ActionLambda(this.target, 4)::invoke)

        // getAndSet swaps atomically, so each call cancels exactly the continuation it replaced.
        val previous = this.pending.getAndSet(resumed) as CancellableContinuation<*>?
        previous?.cancel(null)

        (this.target as kj.r_2<Any?>).i(block)
    }

    override val key: CoroutineContext.Key<*>
        get() = AtomicKey.INSTANCE

    /**
     * As a single element, fold applies operation once to this.
     */
    override fun <R> fold(initial: R, operation: Function2<R, CoroutineContext.Element, R>): R =
        operation.invoke(initial, this)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        Dispatch4Helpers.getElement(this, key)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        Dispatch4Helpers.removeKey(this, key)

    override fun plus(context: CoroutineContext): CoroutineContext =
        Dispatch4Helpers.plusContext(this, context)
}
