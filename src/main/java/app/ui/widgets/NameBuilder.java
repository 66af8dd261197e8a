/*
 * Builder that writes a name into the ProfileKind message it wraps.
 */
package app.ui.widgets;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NameBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setName(String name) {
        // Runs before the write so the builder changes its own copy, not a shared instance.
        copyOnWrite();
        ProfileKind.setName((ProfileKind) this.instance, name);
    }

    public NameBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
