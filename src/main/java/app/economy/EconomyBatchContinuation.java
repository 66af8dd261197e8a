/*
 * Resumption holder for WalletRepository.rewardWalk: invokeSuspend stores the incoming result,
 * sets the sign bit of label and calls rewardWalk again on owner with null and zero arguments and
 * itself last.
 */
package app.economy;

import qi.c_2;

public final class EconomyBatchContinuation extends c_2 {
    public WalletRepository repository;
    public Object result;
    public int label;
    public final WalletRepository owner;

    public EconomyBatchContinuation(WalletRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.rewardWalk(null, 0, 0L, 0L, this);
    }
}
