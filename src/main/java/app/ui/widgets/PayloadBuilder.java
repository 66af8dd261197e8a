/*
 * Builder for a Payload message: every setter calls copyOnWrite first so it changes the builder's
 * own copy, then forwards its argument to the matching static setter on Payload.
 */
package app.ui.widgets;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setHeader(ProfileKind header) {
        copyOnWrite();
        Payload.setHeader((Payload) this.instance, header);
    }

    public final void setBody(com.google.protobuf.h0_2 body) {
        copyOnWrite();
        // Unlike the other setters, the body arrives as a builder, so it is built here and cast to
        // the stored type before being passed on.
        Payload.setBody((Payload) this.instance, (com.google.protobuf.i0_2) body.build());
    }

    public final void setTarget(PayloadTarget target) {
        copyOnWrite();
        Payload.setTarget((Payload) this.instance, target);
    }

    public final void setTimestamp(com.google.protobuf.g2_2 timestamp) {
        copyOnWrite();
        Payload.setTimestamp((Payload) this.instance, timestamp);
    }

    public final void setOptions(com.google.protobuf.m_2 options) {
        copyOnWrite();
        Payload.setOptions((Payload) this.instance, options);
    }

    public final void setCount(int count) {
        copyOnWrite();
        Payload.setCount((Payload) this.instance, count);
    }

    public PayloadBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
