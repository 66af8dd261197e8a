/*
 * Builder for MapMessage. Each setter calls copyOnWrite first and then updates the instance's key,
 * value, count or metadata map.
 */
package app.ui.widgets;

import com.google.protobuf.d0_2;
import com.google.protobuf.g0_2;
import com.google.protobuf.j1_2;

import java.util.Map;

public final class MapBuilder extends d0_2 implements j1_2 {
    public MapBuilder(g0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void putAllMetadata(Map map) {
        copyOnWrite();
        // Every entry of the argument is merged into the mutable metadata map. Existing keys take
        // the new values.
        MapMessage.mutableMetadata((MapMessage) this.instance).putAll(map);
    }

    public final void setValue(Value value) {
        copyOnWrite();
        MapMessage.setValue((MapMessage) this.instance, value);
    }

    public final void setKey(String str) {
        copyOnWrite();
        MapMessage.setKey((MapMessage) this.instance, str);
    }

    public final void setCount(int i) {
        copyOnWrite();
        MapMessage.setCount((MapMessage) this.instance, i);
    }
}
