/*
 * Suspension frame for AppViewModel.loadAtIndex. It keeps the resume result, the step label and an
 * index while the method is suspended, and resuming calls loadAtIndex again with this frame.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CounterContinuation extends ContinuationImpl {
    
    public Object result;
    
    public int label;
    
    public int index;
    
    public final AppViewModel outer;
    
    public CounterContinuation(final AppViewModel appViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = appViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags the frame as resuming, while the lower bits still hold the
        // step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadAtIndex(null, 0, this);
    }
}
