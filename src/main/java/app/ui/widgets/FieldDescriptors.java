/*
 * Holds one shared, static field descriptor for the STRING-key, MESSAGE-value pairing used with
 * Selector messages.
 */
package app.ui.widgets;

import com.google.protobuf.c1_2;
import com.google.protobuf.z2_2;

public abstract class FieldDescriptors {
    public static final c1_2 STRING_MESSAGE_FIELD;

    static {
        // The value default is Selector's default instance, so every reader of this constant
        // shares that one Selector.
        STRING_MESSAGE_FIELD = new c1_2(z2_2.STRING, z2_2.MESSAGE, Selector.getDefaultInstance());
    }
}
