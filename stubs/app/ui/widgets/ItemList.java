package app.ui.widgets;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.e0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.g0_2;
import com.google.protobuf.q1_2;

import java.util.List;

/** Stand-in for a protobuf-lite message of the first commit's library protos: A message of a repeated Selector field, items, and an int field, itemCount; ItemListBuilder changes them. */
public final class ItemList extends g0_2 implements ItemListOrBuilder {
    private static final ItemList DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int ITEM_COUNT_FIELD_NUMBER = 2;
    private static volatile q1_2 PARSER;
    // Read by the protobuf runtime through the names listed in the message info.
    private Internal.ProtobufList<Selector> items_ = emptyProtobufList();
    private int itemCount_;

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final List<Selector> getItemsList() {
        return items_;
    }

    public final Selector getItem(int index) {
        return items_.get(index);
    }

    public final int getItemCount() {
        return itemCount_;
    }

    private void ensureItemsIsMutable() {
        if (!items_.isModifiable()) {
            items_ = mutableCopy(items_);
        }
    }

    @SuppressWarnings("unchecked")
    static void addAllItems(ItemList message, List values) {
        message.ensureItemsIsMutable();
        AbstractMessageLite.addAll((Iterable<Selector>) values, message.items_);
    }

    static void addItems(ItemList message, Selector selector) {
        selector.getClass();
        message.ensureItemsIsMutable();
        message.items_.add(selector);
    }

    static void setItemCount(ItemList message, int count) {
        message.itemCount_ = count;
    }

    @Override
    public final Object dynamicMethod(f0_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return g0_2.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0004",
                        new Object[]{"items_", Selector.class, "itemCount_"});
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                q1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new e0_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ItemList defaultInstance = new ItemList();
        DEFAULT_INSTANCE = defaultInstance;
        g0_2.registerDefaultInstance(ItemList.class, defaultInstance);
    }
}
