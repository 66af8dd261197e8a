// Stand-in for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser under its lost name: IS-A the real one.
package com.google.protobuf;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e0_2 extends GeneratedMessageLite.DefaultInstanceBasedParser implements q1_2 {
    public e0_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
