// Stand-in for a generated message's Builder under its lost name (what NEW_BUILDER returns): a plain real builder
// over the message's default instance.
package com.google.protobuf;

@SuppressWarnings("rawtypes")
public final class e_2 extends d0_2 {
    public e_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
