/*
 * Suspension frame for the static MapViewModel.fetchLocation. It holds the result, a MapViewModel
 * slot and the label, and resuming calls fetchLocation with this frame.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    
    public Object result;
    
    public MapViewModel owner;
    
    public int label;
    
    public final MapViewModel outer;
    
    public ResultContinuation(final MapViewModel mapViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = mapViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags the resume; the step bits are untouched.
        this.label |= Integer.MIN_VALUE;
        return MapViewModel.fetchLocation(this.outer, this);
    }
}
