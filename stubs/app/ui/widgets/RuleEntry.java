package app.ui.widgets;

import com.google.protobuf.e0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.g0_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.q1_2;

/** Stand-in for a protobuf-lite message of the first commit's library protos: A message of three message fields, rule, policy and selector; EntryBuilder sets them. */
public final class RuleEntry extends g0_2 implements j1_2 {
    private static final RuleEntry DEFAULT_INSTANCE;
    public static final int RULE_FIELD_NUMBER = 1;
    public static final int POLICY_FIELD_NUMBER = 2;
    public static final int SELECTOR_FIELD_NUMBER = 3;
    private static volatile q1_2 PARSER;
    // Read by the protobuf runtime through the names listed in the message info.
    private Rule rule_;
    private ScreenState policy_;
    private Selector selector_;

    public static RuleEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setRule(RuleEntry message, Rule rule) {
        rule.getClass();
        message.rule_ = rule;
    }

    static void setPolicy(RuleEntry message, ScreenState policy) {
        policy.getClass();
        message.policy_ = policy;
    }

    static void setSelector(RuleEntry message, Selector selector) {
        selector.getClass();
        message.selector_ = selector;
    }

    @Override
    public final Object dynamicMethod(f0_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return g0_2.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t",
                        new Object[]{"rule_", "policy_", "selector_"});
            case 3:
                return new RuleEntry();
            case 4:
                return new EntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                q1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (RuleEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new e0_2(DEFAULT_INSTANCE);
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
        RuleEntry defaultInstance = new RuleEntry();
        DEFAULT_INSTANCE = defaultInstance;
        g0_2.registerDefaultInstance(RuleEntry.class, defaultInstance);
    }
}
