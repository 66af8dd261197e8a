/*
 * Suspension frame for the static ChallengeViewModel.loadUserProfile. It keeps a FirebaseUser, the
 * result, a ChallengeViewModel slot and the label while suspended. Resuming calls loadUserProfile
 * with the outer view model and this frame.
 */
package app.user;

import com.google.firebase.auth.FirebaseUser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserSyncContinuation extends ContinuationImpl {
    
    public FirebaseUser user;
    
    public Object result;
    
    public ChallengeViewModel owner;
    
    public int label;
    
    public final ChallengeViewModel outer;
    
    public UserSyncContinuation(final ChallengeViewModel challengeViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = challengeViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags the resume without changing the saved step.
        this.label |= Integer.MIN_VALUE;
        return ChallengeViewModel.loadUserProfile(this.outer, this);
    }
}
