/*
 * Resumption holder for WalletRepository.spend: invokeSuspend records its argument in result and
 * sets the sign bit of label, keeping the lower bits, so 3 becomes -2147483645. It then calls
 * spend on owner with null, zero and false arguments and itself last.
 */
package app.economy;

import qi.c_2;

public final class EconomyWriteContinuation extends c_2 {
    public String key;
    public Object firstArg;
    public Object result;
    public int label;
    public final WalletRepository owner;

    public EconomyWriteContinuation(WalletRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.spend(null, 0L, null, null, false, null, this);
    }
}
