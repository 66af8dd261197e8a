/*
 * Resumable frame for a suspended q3_2 emit: it keeps the collector, a label and the result passed
 * on resume, and re-enters the collector's emit with itself as continuation.
 */
package app.cosmetics.viewmodel;

import app.routes.q3_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileCollectContinuation extends ContinuationImpl {
    public final q3_2 collector;
    public int label;
    public Object result;

    public ProfileCollectContinuation(q3_2 flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit flags that emit is resuming this frame rather than starting anew.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
