/*
 * Suspension frame for AppViewModel.submitWalkSession. It keeps a WalkSession, the result, an
 * AppViewModel slot and the label, and resuming calls submitWalkSession with this frame.
 */
package app.user;

import com.solleza.strengthbuilder.model.WalkSession;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalkSessionContinuation extends ContinuationImpl {
    
    public WalkSession session;
    
    public Object result;
    
    public AppViewModel owner;
    
    public int label;
    
    public final AppViewModel outer;
    
    public WalkSessionContinuation(final AppViewModel appViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = appViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags the resume while the stored step in the lower bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.submitWalkSession(null, this);
    }
}
