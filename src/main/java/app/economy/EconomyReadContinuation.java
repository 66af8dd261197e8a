/*
 * Resumption holder for WalletRepository.loadWallet: each invokeSuspend call saves its argument in
 * result, ORs Integer.MIN_VALUE into label so it turns negative, and re-enters loadWallet on owner
 * with a null first argument and itself.
 */
package app.economy;

import qi.c_2;

public final class EconomyReadContinuation extends c_2 {
    public String key;
    public WalletRepository repository;
    public Object result;
    public int label;
    public final WalletRepository owner;

    public EconomyReadContinuation(WalletRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWallet(null, this);
    }
}
