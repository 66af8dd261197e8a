/*
 * Builder for RuleEntry messages. Each setter calls copyOnWrite before passing the builder's
 * current instance to RuleEntry's matching static setter, so changes land on the builder's own
 * copy.
 */
package app.ui.widgets;

import com.google.protobuf.d0_2;
import com.google.protobuf.g0_2;
import com.google.protobuf.j1_2;

public final class EntryBuilder extends d0_2 implements j1_2 {
    public EntryBuilder(g0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void setRule(Rule rule) {
        copyOnWrite();
        RuleEntry.setRule((RuleEntry) this.instance, rule);
    }

    public final void setPolicy(ScreenState screenState) {
        copyOnWrite();
        RuleEntry.setPolicy((RuleEntry) this.instance, screenState);
    }

    public final void setSelector(Selector selector) {
        copyOnWrite();
        RuleEntry.setSelector((RuleEntry) this.instance, selector);
    }
}
