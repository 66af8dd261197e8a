/*
 * Suspension frame for AppViewModel.buildWeeklyDigest. While suspended, it holds a UserProfile, a
 * session list, a WeeklyDigest and a count. Resuming stores the result, flags the label and calls
 * buildWeeklyDigest with this frame.
 */
package app.user;

import com.solleza.strengthbuilder.model.UserProfile;
import com.solleza.strengthbuilder.model.WeeklyDigest;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DigestContinuation extends ContinuationImpl {
    
    public UserProfile profile;
    
    public List sessions;
    
    public WeeklyDigest digest;
    
    public Object result;
    
    public int count;
    
    public int label;
    
    public final AppViewModel outer;
    
    public DigestContinuation(final AppViewModel appViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = appViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resume; the step the method stopped at stays in the label's lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.buildWeeklyDigest(null, null, 0, null, null, null, this);
    }
}
