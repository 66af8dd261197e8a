/*
 * Holds the resume point for FriendRepository.getIncomingRequests: invokeSuspend stores the
 * delivered value and calls it again with a null argument and itself.
 */
package app.friends2;

public final class SyncContinuation extends qi.ContinuationImpl {
    public Object result;
    public String userId;
    public int state;

    public final FriendRepository repository;

    public SyncContinuation(FriendRepository repository, qi.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Raises bit 31 of state.
        this.state |= Integer.MIN_VALUE;
        return repository.getIncomingRequests(null, this);
    }
}
