/*
 * Carries a timestamp, a modifier, two ints and one content object whose type depends on the
 * constructor. On invocation it dispatches by kind to DateSeparator.render, AppHelpers.render or
 * MealScreensKt.MacroProgressRow. Each of the three constructors fixes the kind, so the casts in
 * invoke match what was stored: an xi.a_2 for kind 0, a Map for kind 1 and a String for kind 2.
 */
package app.export;

import app.dispatch3.DateSeparator;
import java.util.Map;
import app.notify.AppHelpers;
import app.ui2.MealScreensKt;

public final class LayerContent implements xi.e_2 {
    public final Object content;
    public final int kind;
    public final long timestamp;
    public final s1.q_2 modifier;
    public final int changed;
    public final int flags;

    /**
     * For kind 0, content is a callback handed to DateSeparator.render. changed is recomputed with
     * its low bit set, and flags passes through unchanged.
     */
    public LayerContent(long timestamp, s1.q_2 modifier, xi.a_2 content, int changed, int flags) {
        this.kind = 0;
        this.timestamp = timestamp;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * For kind 2, both ints reach MacroProgressRow as plain arguments. The last parameter is
     * ignored.
     */
    public LayerContent(String content, int changed, int flags, long timestamp, s1.q_2 modifier, int unused) {
        this.kind = 2;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
        this.timestamp = timestamp;
        this.modifier = modifier;
    }

    /**
     * For kind 1, changed and flags become plain arguments of AppHelpers.render. The trailing int
     * is ignored.
     */
    public LayerContent(Map content, int changed, long timestamp, s1.q_2 modifier, int flags, int unused) {
        this.kind = 1;
        this.content = content;
        this.changed = changed;
        this.timestamp = timestamp;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c1.m0_2 $composer = (c1.m0_2) p0;
        switch (this.kind) {
            case 0:
                xi.a_2 onClick = (xi.a_2) this.content;
                ((Integer) p1).getClass();
                int $changed = c1.u_2.M(this.changed | 1);
                DateSeparator.render(this.timestamp, this.modifier, onClick, $composer, $changed, this.flags);
                break;
            case 1:
                Map map = (Map) this.content;
                ((Integer) p1).getClass();
                // Only kind 0 derives the flag word from changed. Kinds 1 and 2 feed the fixed
                // values 385 and 3073 to c1.u_2.M.
                int $changed2 = c1.u_2.M(385);
                AppHelpers.render(map, this.changed, this.timestamp, this.modifier, this.flags, $composer, $changed2);
                break;
            default:
                String label = (String) this.content;
                ((Integer) p1).getClass();
                int $changed3 = c1.u_2.M(3073);
                MealScreensKt.MacroProgressRow(label, this.changed, this.flags, this.timestamp, this.modifier, $composer, $changed3);
                break;
        }
        return ki.q_2.a;
    }
}
