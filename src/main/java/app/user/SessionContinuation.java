/*
 * Suspension frame for AppViewModel.applyWalkSession. It keeps a WalkSession, the result, an
 * AppViewModel slot and the label while suspended, and resuming calls applyWalkSession with this
 * frame.
 */
package app.user;

import com.solleza.strengthbuilder.model.WalkSession;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    
    public WalkSession session;
    
    public Object result;
    
    public AppViewModel owner;
    
    public int label;
    
    public final AppViewModel outer;
    
    public SessionContinuation(final AppViewModel appViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = appViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags the frame as resuming while keeping the step number.
        this.label |= Integer.MIN_VALUE;
        return this.outer.applyWalkSession(null, this);
    }
}
