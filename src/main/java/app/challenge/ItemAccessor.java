/*
 * Function that looks up a list element by a numeric index; both variant values follow the same
 * path and return null.
 */
package app.challenge;

import java.util.ArrayList;

import xi.Function1;

public final class ItemAccessor implements Function1 {
    public final int variant;
    public final ArrayList $items;

    public ItemAccessor(int i, ArrayList arrayList) {
        this.variant = i;
        this.$items = arrayList;
    }

    @Override // xi.Function1
    public final Object invoke(Object obj) {
        // obj must be a Number, or the cast throws ClassCastException; an index outside 0..size-1
        // makes ArrayList.get throw IndexOutOfBoundsException.
        switch (this.variant) {
            case 0:
                int intValue = ((Number) obj).intValue();
                this.$items.get(intValue);
                return null;
            default:
                int intValue2 = ((Number) obj).intValue();
                this.$items.get(intValue2);
                return null;
        }
    }
}
