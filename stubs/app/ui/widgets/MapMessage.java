package app.ui.widgets;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.e0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.g0_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.q1_2;

import java.util.Map;

/** Stand-in for a protobuf-lite message of the first commit's library protos:
 * A message of a key, a Value, a count and a metadata map of string keys to MapValue messages (the entry shape of
 * MapEntryDefaults); MapBuilder sets them.
 */
public final class MapMessage extends g0_2 implements j1_2 {
    private static final MapMessage DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final int METADATA_FIELD_NUMBER = 4;
    private static volatile q1_2 PARSER;
    // Read by the protobuf runtime through the names listed in the message info.
    private String key_ = "";
    private Value value_;
    private int count_;
    private MapFieldLite<String, MapValue> metadata_ = MapFieldLite.emptyMapField();

    public static MapMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The metadata map, copied first when it is the shared immutable one. */
    static Map<String, MapValue> mutableMetadata(MapMessage message) {
        if (!message.metadata_.isMutable()) {
            message.metadata_ = message.metadata_.mutableCopy();
        }
        return message.metadata_;
    }

    static void setKey(MapMessage message, String key) {
        key.getClass();
        message.key_ = key;
    }

    static void setValue(MapMessage message, Value value) {
        value.getClass();
        message.value_ = value;
    }

    static void setCount(MapMessage message, int count) {
        message.count_ = count;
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
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0208\u0002\t\u0003\u0004\u00042",
                        new Object[]{"key_", "value_", "count_", "metadata_", MapEntryDefaults.STRING_MESSAGE_DEFINITION.real});
            case 3:
                return new MapMessage();
            case 4:
                return new MapBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                q1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (MapMessage.class) {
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
        MapMessage defaultInstance = new MapMessage();
        DEFAULT_INSTANCE = defaultInstance;
        g0_2.registerDefaultInstance(MapMessage.class, defaultInstance);
    }
}
