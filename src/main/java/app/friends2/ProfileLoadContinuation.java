/*
 * Holds the resume point for ProfileRepository.loadProfile; invokeSuspend records the delivered
 * value and re-calls loadProfile with five null arguments and itself.
 */
package app.friends2;

// Continuation state for a suspend function of ProfileRepository
public final class ProfileLoadContinuation extends qi.ContinuationImpl {
    /**
     * invokeSuspend neither reads nor writes profile, name or flagged.
     */
    public ProfileRepository profile;
    public String name;
    public boolean flagged;
    public Object result;
    public int state;

    public final ProfileRepository owner;

    public ProfileLoadContinuation(ProfileRepository owner, qi.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return owner.loadProfile(null, null, null, null, null, this);
    }
}
