/*
 * Holds the resume point for FriendRepository.getFriendIds: invokeSuspend stores the delivered
 * value and calls getFriendIds again with a null argument and itself.
 */
package app.friends2;

public final class RepoClearContinuation extends qi.ContinuationImpl {
    public Object result;
    public int state;

    public final FriendRepository repository;

    public RepoClearContinuation(FriendRepository repository, qi.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the top bit of state.
        this.state |= Integer.MIN_VALUE;
        return repository.getFriendIds(null, this);
    }
}
