/*
 * Resumable frame for a suspended emit on a q3_2 collector: it stores the collector, a label and
 * the result delivered on resume, then re-enters emit passing itself.
 */
package app.cosmetics;

import app.routes.q3_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsCollectContinuation extends ContinuationImpl {
    public final q3_2 collector;
    public int label;
    public Object result;

    public ItemsCollectContinuation(q3_2 flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets the re-entered emit see that it is resuming this frame.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
