/*
 * Resumable frame for a suspended emit on a q3_2 collector: it keeps the collector, a label and
 * the resumed result, and on resume calls emit again with itself.
 */
package app.cosmetics;

import app.routes.q3_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoriesCollectContinuation extends ContinuationImpl {
    public final q3_2 collector;
    public int label;
    public Object result;

    public CategoriesCollectContinuation(q3_2 flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered emit that this frame is being resumed, not
        // newly started.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
