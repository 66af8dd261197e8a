/*
 * Holds the resume point for FriendRepository.sendFriendRequest; invokeSuspend stores the
 * delivered value and re-calls sendFriendRequest with five nulls and itself.
 */
package app.friends2;

public final class SettingsLoadContinuation extends qi.ContinuationImpl {
    public Object result;
    /**
     * repository, userId, payload, avatarUrl, nickname, fromId and toId are plain public slots
     * that invokeSuspend neither reads nor writes; owner is the object it calls.
     */
    public FriendRepository repository;
    public String userId;
    public RequestPayload payload;
    public String avatarUrl;
    public String nickname;
    public String fromId;
    public String toId;
    public int state;

    public final FriendRepository owner;

    public SettingsLoadContinuation(FriendRepository owner, qi.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return owner.sendFriendRequest(null, null, null, null, null, this);
    }
}
