/*
 * Holds one shared map-entry definition that pairs string keys with message values defaulting to
 * MapValue's default instance.
 */
package app.ui.widgets;

import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    public static final com.google.protobuf.c1_2 STRING_MESSAGE_DEFINITION =
            new com.google.protobuf.c1_2(WireFormat.FieldType.STRING,
                    WireFormat.FieldType.MESSAGE,
                   MapValue.getDefaultInstance());
}
