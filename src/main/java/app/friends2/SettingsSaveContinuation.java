/*
 * Holds the resume point for FriendRepository.getRelationStatus; invokeSuspend saves the delivered
 * value, sets the top bit of state, and re-calls getRelationStatus with two nulls and itself.
 */
package app.friends2;

public final class SettingsSaveContinuation extends qi.ContinuationImpl {
    public Object result;
    public FriendRepository repository;
    public String userId;
    public String friendId;
    /**
     * Like the other slots here, flagged is not touched by invokeSuspend.
     */
    public boolean flagged;
    public int state;

    public final FriendRepository owner;

    public SettingsSaveContinuation(FriendRepository owner, qi.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return owner.getRelationStatus(null, null, this);
    }
}
