// Stand-in for a generated message's Builder under its lost name (its build() gives an i0_2): a real builder.
package com.google.protobuf;

@SuppressWarnings("rawtypes")
public abstract class h0_2 extends d0_2 {
    public h0_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
