/*
 * Resume object for CosmeticStore.getOwnedProductIds: invokeSuspend stores the incoming result,
 * sets the top bit of label, and calls that method again with itself as the continuation.
 */
package app.shop;

public final class ShopSuspendA extends qi.c_2 {
    public Object result;
    public final CosmeticStore store;
    public int label;

    public ShopSuspendA(CosmeticStore cosmeticStore, qi.c_2 completion) {
        super(completion);
        this.store = cosmeticStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.getOwnedProductIds(null, this);
    }
}
