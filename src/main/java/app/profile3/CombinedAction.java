/*
 * Function2 over a Composer and an Integer whose kind chooses which content function is drawn with
 * the stored value and action. It always returns Unit.
 */
package app.profile3;

import app.dispatch3.DateSeparator;
import app.log.WalkScreenComponents;
import app.result.SharedHelpers;

import app.flow2.Composer;

import xi.Function0;
import xi.Function2;

public final class CombinedAction implements Function2 {
    public final int kind;
    public final int value;
    public final Function0 action;
    /**
     * This constructor always gives kind 0, where value also serves as the bit flags.
     */
    public CombinedAction(Function0 action, int value) {
        this.kind = 0;
        this.action = action;
        this.value = value;
    }

    public CombinedAction(int value, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                changed.intValue();
                // Sets the low bit of value before it goes through c1.u_2.M, so 4 becomes 5.
                int flags = c1.u_2.M(this.value | 1);
                DateSeparator.ActionContent(this.action, composer, flags);
                break;
            }
            case 1: {
                changed.getClass();
                // Kinds 1 and above pass the fixed 49 here instead of deriving flags from value.
                // In these kinds value goes to the content call as its first argument, and a null
                // Integer throws NullPointerException at getClass.
                int flags = c1.u_2.M(49);
                SharedHelpers.LoadingOverlay(this.value, this.action, composer, flags);
                break;
            }
            default: {
                changed.getClass();
                int flags = c1.u_2.M(49);
                WalkScreenComponents.StatusScaffold(this.value, this.action, composer, flags);
                break;
            }
        }
        return ki.Unit.a;
    }
}
