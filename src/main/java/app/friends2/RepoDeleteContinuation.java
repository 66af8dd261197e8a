/*
 * Holds the resume point for FriendRepository.removeFriend; invokeSuspend saves the delivered
 * value, flags state, and re-calls removeFriend with two nulls and itself.
 */
package app.friends2;

public final class RepoDeleteContinuation extends qi.ContinuationImpl {
    public Object result;
    /**
     * Separate from owner, the object invokeSuspend calls; invokeSuspend never touches this one.
     */
    public FriendRepository repository;
    public String userId;
    public String friendId;
    public int state;

    public final FriendRepository owner;

    public RepoDeleteContinuation(FriendRepository owner, qi.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return owner.removeFriend(null, null, this);
    }
}
