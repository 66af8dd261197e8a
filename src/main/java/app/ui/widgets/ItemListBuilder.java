/*
 * Builder for ItemList messages that exposes its Selector items. Reads go straight to the current
 * instance. Writes first call copyOnWrite and then hand off to ItemList's static mutators.
 */
package app.ui.widgets;

import com.google.protobuf.d0_2;
import com.google.protobuf.g0_2;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends d0_2 implements ItemListOrBuilder {
    public ItemListBuilder(g0_2 defaultInstance) {
        super(defaultInstance);
    }

    @Override // proto.ItemListOrBuilder
    public final List getItemsList() {
        // Wrapping the list keeps callers from editing the instance's items directly, which would
        // bypass copyOnWrite.
        return Collections.unmodifiableList(((ItemList) this.instance).getItemsList());
    }

    public final void addAllItems(List list) {
        copyOnWrite();
        ItemList.addAllItems((ItemList) this.instance, list);
    }

    public final void addItems(Selector selector) {
        copyOnWrite();
        ItemList.addItems((ItemList) this.instance, selector);
    }

    /**
     * Reads like this and getItemCount skip copyOnWrite because they change nothing.
     */
    public final Selector getItem(int i) {
        return ((ItemList) this.instance).getItem(i);
    }

    public final int getItemCount() {
        return ((ItemList) this.instance).getItemCount();
    }

    public final void setItemCount(int i) {
        copyOnWrite();
        ItemList.setItemCount((ItemList) this.instance, i);
    }
}
