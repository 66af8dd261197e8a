/*
 * Suspension frame for the static AdminViewModel.loadUsers. It holds the result, an AdminViewModel
 * slot and the label, and resuming calls loadUsers with this frame.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserContinuation extends ContinuationImpl {
    
    public Object result;
    
    public AdminViewModel owner;
    
    public int label;
    
    public final AdminViewModel outer;
    
    public UserContinuation(final AdminViewModel adminViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = adminViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the resume; the step stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return AdminViewModel.loadUsers(this.outer, this);
    }
}
