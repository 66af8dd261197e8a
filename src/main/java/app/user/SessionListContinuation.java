/*
 * Suspension frame for AppViewModel.loadSessions, which takes only a continuation. It keeps an
 * ArrayList of sessions, an AppViewModel slot, the result and the label.
 */
package app.user;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionListContinuation extends ContinuationImpl {
    
    public Object result;
    
    public ArrayList sessions;
    
    public AppViewModel owner;
    
    public int label;
    
    public final AppViewModel outer;
    
    public SessionListContinuation(final AppViewModel appViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = appViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the resume; loadSessions is then called with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadSessions(this);
    }
}
