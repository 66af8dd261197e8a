/*
 * Suspension frame for AppViewModel.syncState. It keeps two AppViewModel slots, the result and the
 * label, and resuming calls syncState with this frame.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TwoOwnerContinuation extends ContinuationImpl {
    
    public AppViewModel owner;
    
    public AppViewModel other;
    
    public Object result;
    
    public int label;
    
    public final AppViewModel outer;
    
    public TwoOwnerContinuation(final AppViewModel appViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = appViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags the resume; the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.outer.syncState(null, null, this);
    }
}
