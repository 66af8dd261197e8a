/*
 * Stores two untyped objects, a timestamp and a flag word, and on invocation picks one of three
 * render calls by kind. Kind 0 passes a list to BackIconHolder.render, kind 1 passes a label and a
 * callback to AdminScreensKt.ActionButton, and any other kind calls b on the x0.t1_2 held in
 * first. The casts in each branch fix which types first and second must hold for that kind, and a
 * mismatch throws ClassCastException.
 */
package app.export;

import icons.BackIconHolder;
import java.util.List;
import app.ui2.AdminScreensKt;

public final class DeferredContent implements xi.e_2 {
    public final int kind;
    public final Object first;
    public final long timestamp;
    public final Object second;
    public final int changed;

    /**
     * changed comes before kind in this parameter order. Kinds 0 and 1 expect a List or String in
     * first.
     */
    public DeferredContent(int changed, int kind, long timestamp, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.timestamp = timestamp;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind to 2, so invocation takes the default branch. The last parameter is ignored.
     */
    public DeferredContent(x0.t1_2 first, int changed, s1.q_2 second, long timestamp, int unused) {
        this.kind = 2;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c1.m0_2 $composer = (c1.m0_2) p0;

        switch (kind) {
            case 0:
                List list = (List) first;
                s1.q_2 modifier = (s1.q_2) second;
                ((Integer) p1).getClass();
                int $changed = c1.u_2.M(changed | 1);
                BackIconHolder.render(list, timestamp, modifier, $composer, $changed);
                break;
            case 1:
                String label = (String) first;
                xi.a_2 onClick = (xi.a_2) second;
                ((Integer) p1).getClass();
                int $changed4 = c1.u_2.M(changed | 1);
                AdminScreensKt.ActionButton(label, timestamp, onClick, $composer, $changed4);
                break;
            default:
                x0.t1_2 state = (x0.t1_2) first;
                s1.q_2 stateModifier = (s1.q_2) second;
                ((Integer) p1).getClass();
                // In this branch changed is passed to b as its first ordinary argument, and the
                // flag word comes from the fixed 3121 instead of from changed.
                int $changed2 = c1.u_2.M(3121);
                state.b(changed, stateModifier, timestamp, $composer, $changed2);
                break;
        }

        return ki.q_2.a;
    }
}
