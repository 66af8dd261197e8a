/*
 * Suspension frame for MapViewModel2.fetchCells, holding just the result and label. Resuming calls
 * fetchCells with this frame.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultOwnerContinuation extends ContinuationImpl {
    
    public Object result;
    
    public int label;
    
    public final MapViewModel2 outer;
    
    public ResultOwnerContinuation(final MapViewModel2 mapViewModel2, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = mapViewModel2;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the resume; the step stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchCells(null, this);
    }
}
