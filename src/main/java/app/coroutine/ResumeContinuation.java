/*
 * Continuation for GiftRepository.loadGiftsReceived. On resumption it keeps the result and sets
 * the sign bit of label, so 2 becomes -2147483646, then calls loadGiftsReceived again with itself.
 */
package app.coroutine;

import qi.ContinuationImpl;

public final class ResumeContinuation extends qi.ContinuationImpl {
    public GiftRepository parent;
    public Object result;
    public int label;
    public final GiftRepository owner;

    public ResumeContinuation(GiftRepository giftRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = giftRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadGiftsReceived(0L, null, this);
    }
}
