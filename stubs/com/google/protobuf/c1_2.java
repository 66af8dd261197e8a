// Stand-in for protobuf-lite's MapEntryLite (a map field's default entry) under its lost name: holds the real
// MapEntryLite made with the key type's, value type's and value's defaults; the keys are strings in every use.
package com.google.protobuf;

@SuppressWarnings("rawtypes")
public final class c1_2 {
    public final MapEntryLite real;

    public c1_2(z2_2 keyType, z2_2 valueType, Object defaultValue) {
        this(keyType.real(), valueType.real(), defaultValue);
    }

    public c1_2(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
        real = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
    }
}
