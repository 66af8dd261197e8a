/*
 * Suspension frame for the static WalkViewModel.resumeSession. It holds a WalkSession and two
 * WalkViewModel slots next to the result and label. Resuming calls resumeSession with the outer
 * view model and this frame.
 */
package app.user;

import com.solleza.strengthbuilder.model.WalkSession;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionOwnerContinuation extends ContinuationImpl {
    
    public WalkSession session;
    
    public Object result;
    
    public WalkViewModel owner;
    
    public WalkViewModel other;
    
    public int label;
    
    public final WalkViewModel outer;
    
    public SessionOwnerContinuation(final WalkViewModel walkViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = walkViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resume; the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return WalkViewModel.resumeSession(this.outer, this);
    }
}
