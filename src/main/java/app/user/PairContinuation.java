/*
 * Suspension frame for the static AppViewModel.loadPair. It keeps a String key, an AppViewModel
 * slot, the result and the label, and resuming calls loadPair with the outer view model and this
 * frame.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairContinuation extends ContinuationImpl {
    
    public String key;
    
    public Object result;
    
    public AppViewModel owner;
    
    public int label;
    
    public final AppViewModel outer;
    
    public PairContinuation(final AppViewModel appViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = appViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit changes; the saved step is kept for the resumed call.
        this.label |= Integer.MIN_VALUE;
        return AppViewModel.loadPair(this.outer, null, null, this);
    }
}
