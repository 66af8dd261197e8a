/*
 * Runs one of several collect behaviours on an upstream flow, chosen by opId, with function
 * holding the payload that behaviour needs. Modes 0 and the default forward values through a
 * TaggedCollector; mode 1 runs an action before upstream; modes 2 and 3 pass a failure result to a
 * handler or retry check; mode 4 absorbs only its own a_2 signal.
 */
package profile

import app.collectors.TaggedCollector
import app.cosmetics.CosmeticsRepository
import app.flow2.RetryPolicy
import app.permissions.PermissionListLambda
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.coroutines.k0_2
import app.coroutines.p0_2
import app.coroutines.x_2
import app.coroutines.y0_2
import mj.a_2
import mj.t_2
import r4.m_2

public class FlowOperator : Flow<Any?> {

    public val source: Flow<Any?>
    /**
     * Its runtime type must match opId, or collect fails with ClassCastException.
     */
    public val function: Any?
    public val opId: Int

    /**
     * Always selects mode 1.
     */
    public constructor(function: m_2, upstream: y0_2<Any?>) {
        this.source = upstream
        this.function = function
        this.opId = 1
    }

    public constructor(upstream: Flow<Any?>, function: Any?, opId: Int) {
        this.source = upstream
        this.function = function
        this.opId = opId
    }

    public override suspend fun collect(collector: FlowCollector<Any?>) {
        when (opId) {
            0 -> {
                // Upstream values go through a collector bound to the IdentityStore.
                source.collect(TaggedCollector(collector, function as IdentityStore, 16))
            }
            1 -> {
                // The action emits through guarded, which is released in finally even if it
                // throws; upstream is collected only after the action returns normally.
                val guarded = t_2(collector, currentCoroutineContext())
                try {
                    (function as suspend (FlowCollector<Any?>) -> Unit)(guarded)
                } finally {
                    guarded.releaseIntercepted()
                }
                source.collect(collector)
            }
            2 -> {
                val fn = function as suspend (FlowCollector<Any?>, Throwable) -> Unit
                val upstream = source
                // A null result skips the handler.
                var exception: Throwable? = p0_2.h(upstream, collector) as Throwable?
                if (exception != null) {
                    fn(collector, exception)
                }
            }
            3 -> {
                val fn = function as PermissionListLambda
                val upstream = source as k0_2
                // Counts retries made so far. For example, if two collections fail and the second
                // shouldRetry call refuses, it saw attempts 0 then 1, and the last error is
                // rethrown.
                var attempt = 0L
                var error: Throwable? = p0_2.h(upstream, collector) as Throwable?
                while (error != null) {
                    val retry = fn.shouldRetry(collector, error, attempt)
                    if (!retry) break
                    attempt++
                    error = p0_2.h(upstream, collector) as Throwable?
                }
                if (error != null) {
                    throw error
                }
            }
            4 -> {
                val policy = function as RetryPolicy
                val upstream = source as FlowOperator
                // A new marker is made on each collect, so the catch rethrows signals that belong
                // to other operators.
                val localMarker = x_2(0, policy, collector)
                try {
                    upstream.collect(localMarker)
                } catch (signal: a_2) {
                    if (signal.a !== localMarker) {
                        throw signal
                    }
                    // Signal consumed by this operator only.
                }
            }
            else -> {
                // Any opId outside 0 to 4 ends up here.
                source.collect(TaggedCollector(collector, function as CosmeticsRepository, 20))
            }
        }
    }

}
