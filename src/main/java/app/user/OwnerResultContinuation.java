/*
 * Suspension frame for AppViewModel.updateState. It holds the result, an AppViewModel slot and the
 * label, and resuming calls updateState with this frame.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResultContinuation extends ContinuationImpl {
    
    public Object result;
    
    public AppViewModel owner;
    
    public int label;
    
    public final AppViewModel outer;
    
    public OwnerResultContinuation(final AppViewModel appViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = appViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resume; the step remains in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateState(null, this);
    }
}
