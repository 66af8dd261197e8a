/*
 * Keeps the delivered value in result and resumes FriendRepository.isFriend by calling it again
 * with two nulls and this object.
 */
package app.friends2;

// Continuation state for a suspend function of FriendRepository
public final class RepoLookupContinuation extends qi.ContinuationImpl {
    public Object result;
    public int state;

    public final FriendRepository repository;

    public RepoLookupContinuation(FriendRepository repository, qi.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets bit 31 while leaving the lower 31 bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return repository.isFriend(null, null, this);
    }
}
