// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under its lost name: IS-A the real one (copyOnWrite and
// instance are the real builder's).
package com.google.protobuf;

@SuppressWarnings("rawtypes")
public abstract class d0_2 extends GeneratedMessageLite.Builder {
    @SuppressWarnings("unchecked")
    public d0_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
