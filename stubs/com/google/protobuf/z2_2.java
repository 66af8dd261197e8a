// Stand-in for protobuf's WireFormat.FieldType under its lost name: the constants used, each naming the real one.
package com.google.protobuf;

public enum z2_2 {
    STRING,
    MESSAGE;

    public final WireFormat.FieldType real() {
        return WireFormat.FieldType.valueOf(name());
    }
}
