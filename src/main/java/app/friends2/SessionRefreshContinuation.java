/*
 * Holds the resume point for ProfileRepository.refreshSession: invokeSuspend keeps the delivered
 * value and calls refreshSession again with nulls, false for its boolean parameter, and itself.
 */
package app.friends2;

public final class SessionRefreshContinuation extends qi.ContinuationImpl {
    /**
     * profile and token are untyped Object slots; invokeSuspend does not use them.
     */
    public Object profile;
    public String name;
    public Object token;
    public Object result;
    public int state;

    public final ProfileRepository owner;

    public SessionRefreshContinuation(ProfileRepository owner, qi.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return owner.refreshSession(null, null, null, null, false, null, this);
    }
}
