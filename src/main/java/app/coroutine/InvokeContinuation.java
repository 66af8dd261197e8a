/*
 * Continuation object for GiftRepository.sendGift that keeps its owner and slots for saved values.
 * On resumption it stores the result, sets the sign bit of state and calls sendGift again with
 * itself as the last argument.
 */
package app.coroutine;

import app.social.GiftType;
import qi.ContinuationImpl;

public final class InvokeContinuation extends qi.ContinuationImpl {
    public Object saved;
    public String key;
    public String token;
    public GiftType session;
    public String name;
    public Object rawResult;
    public int state;
    public final GiftRepository owner;
    public InvokeContinuation(GiftRepository giftRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = giftRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendGift(null, null, null, null, false, null, this);
    }
}
