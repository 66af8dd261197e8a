/*
 * Resume object for CosmeticStore.purchase: invokeSuspend saves the result, sets the top bit of
 * label, and re-enters purchase with null, null and false for its first three arguments and itself
 * as the last. The spilled fields are not touched here.
 */
package app.shop;

import app.social.ShopItem;

public final class ShopSuspendC extends qi.c_2 {
    public Object spilledValue;
    public String spilledId;
    public ShopItem spilledItem;
    public boolean spilledFlag;
    public Object result;
    public final CosmeticStore store;
    public int label;

    public ShopSuspendC(CosmeticStore cosmeticStore, qi.c_2 completion) {
        super(completion);
        this.store = cosmeticStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.purchase(null, null, false, this);
    }
}
