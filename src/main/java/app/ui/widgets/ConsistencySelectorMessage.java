package app.ui.widgets;

import com.google.protobuf.e0_2;
import com.google.protobuf.e_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.g0_2;
import com.google.protobuf.g2_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.q1_2;

public final class ConsistencySelectorMessage extends g0_2 implements j1_2 {
    private static final ConsistencySelectorMessage DEFAULT_INSTANCE;
    private static volatile q1_2 PARSER = null;
    public static final int READ_TIME_FIELD_NUMBER = 2;
    private Object consistencySelector_;
    private int consistencySelectorCase_ = 0;

    @Override // com.google.protobuf.g0_2
    public final Object dynamicMethod(f0_2 method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return g0_2.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002<\u0000", new Object[]{"consistencySelector_", "consistencySelectorCase_", g2_2.class});
            } else if (ordinal == 3) {
                return new ConsistencySelectorMessage();
            } else {
                if (ordinal == 4) {
                    return new e_2(DEFAULT_INSTANCE);
                }
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 6) {
                    // Lazily create the shared parser with double-checked locking.
                    q1_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (ConsistencySelectorMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new e0_2(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
        } else {
            return null;
        }
    }

    static {
        ConsistencySelectorMessage consistencySelectorMessage = new ConsistencySelectorMessage();
        DEFAULT_INSTANCE = consistencySelectorMessage;
        g0_2.registerDefaultInstance(ConsistencySelectorMessage.class, consistencySelectorMessage);
    }
}
