/*
 * Function2 that draws DateSeparator.StateActionContent using the options, callback and action it
 * holds, the Composer it is given, flags with the low bit set, and count. All six branches of the
 * kind switch make the same call, so kind has no effect on the result. The Integer argument is
 * unboxed and kept only in a local.
 */
package app.profile3;

import app.dispatch3.DateSeparator;

import app.flow2.Composer;

import app.coroutines.w0_2;

import xi.Function0;
import xi.Function2;

public final class ScreenAction implements Function2 {
    public final Function0 options;
    public final w0_2 callback;
    public final Function0 action;
    public final int flags;
    public final int count;
    public final int kind;
    /**
     * The first Function0 is stored as options. count is forwarded unchanged as the last argument,
     * while flags is forwarded only after the bit change.
     */
    public ScreenAction(Function0 selector, w0_2 callback, Function0 action, int flags, int count, int kind) {
        this.kind = kind;
        this.options = selector;
        this.callback = callback;
        this.action = action;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int i;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // Setting the low bit keeps every other bit before the value goes through
                // c1.u_2.M. For example, flags 6 becomes 7 and 7 stays 7.
                i = c1.u_2.M(this.flags | 1);
                DateSeparator.StateActionContent(this.options, this.callback, this.action, composer, i, this.count);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                i = c1.u_2.M(this.flags | 1);
                DateSeparator.StateActionContent(this.options, this.callback, this.action, composer2, i, this.count);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                i = c1.u_2.M(this.flags | 1);
                DateSeparator.StateActionContent(this.options, this.callback, this.action, composer3, i, this.count);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                i = c1.u_2.M(this.flags | 1);
                DateSeparator.StateActionContent(this.options, this.callback, this.action, composer4, i, this.count);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                i = c1.u_2.M(this.flags | 1);
                DateSeparator.StateActionContent(this.options, this.callback, this.action, composer5, i, this.count);
                break;
            // Any kind outside 0 to 4 lands here and behaves the same as the listed kinds.
            default:
                Composer composer6 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                i = c1.u_2.M(this.flags | 1);
                DateSeparator.StateActionContent(this.options, this.callback, this.action, composer6, i, this.count);
                break;
        }
        return ki.Unit.a;
    }
}
