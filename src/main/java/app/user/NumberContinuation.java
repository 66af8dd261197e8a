/*
 * Suspension frame for AppViewModel.fetchCount, holding only the result and label. Resuming calls
 * fetchCount with this frame.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NumberContinuation extends ContinuationImpl {
    
    public Object result;
    
    public int label;
    
    public final AppViewModel outer;
    
    public NumberContinuation(final AppViewModel appViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = appViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resume and leaves the step bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchCount(null, this);
    }
}
