/*
 * Suspension frame for the static AppViewModel.loadForKey. It holds a String key, the result, an
 * AppViewModel slot and the label, and resuming calls loadForKey with this frame.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringLoadContinuation extends ContinuationImpl {
    
    public String key;
    
    public Object result;
    
    public AppViewModel owner;
    
    public int label;
    
    public final AppViewModel outer;
    
    public StringLoadContinuation(final AppViewModel appViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = appViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the resume; the saved step is left in place.
        this.label |= Integer.MIN_VALUE;
        return AppViewModel.loadForKey(this.outer, null, this);
    }
}
