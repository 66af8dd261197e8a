/*
 * Suspension frame for AppViewModel.loadValue. It holds the result, an AppViewModel slot and the
 * label, and resuming calls loadValue with this frame.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    
    public Object result;
    
    public AppViewModel owner;
    
    public int label;
    
    public final AppViewModel outer;
    
    public ValueContinuation(final AppViewModel appViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = appViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the resume; the lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadValue(null, this);
    }
}
