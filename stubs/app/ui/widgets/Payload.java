package app.ui.widgets;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Stand-in for a protobuf-lite message of the first commit's library protos: A message of a header, body, target, timestamp, options and count, in that field order; PayloadBuilder sets them. */
public final class Payload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Payload DEFAULT_INSTANCE;
    public static final int HEADER_FIELD_NUMBER = 1;
    public static final int BODY_FIELD_NUMBER = 2;
    public static final int TARGET_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static final int OPTIONS_FIELD_NUMBER = 5;
    public static final int COUNT_FIELD_NUMBER = 6;
    private static volatile Parser PARSER;
    // Read by the protobuf runtime through the names listed in the message info.
    private ProfileKind header_;
    private com.google.protobuf.i0_2 body_;
    private PayloadTarget target_;
    private com.google.protobuf.g2_2 timestamp_;
    private com.google.protobuf.m_2 options_;
    private int count_;

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setHeader(Payload message, ProfileKind header) {
        header.getClass();
        message.header_ = header;
    }

    static void setBody(Payload message, com.google.protobuf.i0_2 body) {
        body.getClass();
        message.body_ = body;
    }

    static void setTarget(Payload message, PayloadTarget target) {
        target.getClass();
        message.target_ = target;
    }

    static void setTimestamp(Payload message, com.google.protobuf.g2_2 timestamp) {
        timestamp.getClass();
        message.timestamp_ = timestamp;
    }

    static void setOptions(Payload message, com.google.protobuf.m_2 options) {
        options.getClass();
        message.options_ = options;
    }

    static void setCount(Payload message, int count) {
        message.count_ = count;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t\u0006\u0004",
                        new Object[]{"header_", "body_", "target_", "timestamp_", "options_", "count_"});
            case 3:
                return new Payload();
            case 4:
                return new PayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Payload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Payload defaultInstance = new Payload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Payload.class, defaultInstance);
    }
}
