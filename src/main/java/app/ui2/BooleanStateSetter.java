/*
 * Packs many small no-argument callbacks into one class that writes to a shared c1.h1_2 state
 * holder. The action number given at construction picks which write invoke() makes, and every
 * branch returns ki.q_2.a. Most actions store TRUE or FALSE. Action 2 flips the current value,
 * actions 6 and 20 store null, and action 0 passes the holder to DateSeparator.setState with false
 * instead of writing it here.
 */
package app.ui2;

import app.dispatch3.DateSeparator;
import java.util.List;

public final class BooleanStateSetter implements xi.a_2 {
    /**
     * Picks the branch in invoke(). Any value outside 0 to 28 falls to the default, which stores
     * FALSE.
     */
    public final int action;
    public final c1.h1_2 state;

    /**
     * Takes the holder first and the action number second, which is the reverse of the field
     * order.
     */
    public BooleanStateSetter(c1.h1_2 state, int n) {
        this.action = n;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        ki.q_2 unit = ki.q_2.a;
        c1.h1_2 state = this.state;
        switch (action) {
            case 0:
                DateSeparator.setState(state, false);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // The holder must already hold a non-null Boolean here, because the value is cast
                // and unboxed before it is negated.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                // Actions 6 and 20 leave null in the holder, so a later read that expects a
                // Boolean must allow for it.
                state.setValue(null);
                return unit;
            case 7: {
                List presets = PresetData.items;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 8: {
                List presets = PresetData.items;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                state.setValue(Boolean.TRUE);
                return unit;
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(null);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                state.setValue(Boolean.TRUE);
                return unit;
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
