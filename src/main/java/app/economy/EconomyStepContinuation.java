/*
 * Resumption holder for WalletRepository.claimDaily, kept in the repository field rather than an
 * owner field: invokeSuspend saves its argument, sets the sign bit of label and calls
 * claimDaily(null, 0, this) again.
 */
package app.economy;

import qi.c_2;

public final class EconomyStepContinuation extends c_2 {
    public String key;
    public Object firstArg;
    public Object result;
    public int label;
    public final WalletRepository repository;

    public EconomyStepContinuation(WalletRepository repository, c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.claimDaily(null, 0, this);
    }
}
