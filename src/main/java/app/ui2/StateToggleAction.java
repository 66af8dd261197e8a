/*
 * Writes a fixed value into one shared c1.h1_2 state holder when invoked, with the action id
 * chosen at construction selecting the value. Some ids write null, TRUE, FALSE, an empty string or
 * a Language constant. Others flip the current Boolean, and ids 6 to 8 first read
 * UiState.INSTANCE. The result is always ki.q_2.a.
 */
package app.ui2;

import app.dispatch3.DateSeparator;
import app.i18n.Language;

public final class StateToggleAction implements xi.a_2 {
    public final int actionId;
    public final c1.h1_2 state;

    /**
     * The parameter order is state first and id second, the reverse of the field order, so callers
     * must pass the holder before the id.
     */
    public StateToggleAction(c1.h1_2 state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int action = actionId;
        ki.q_2 unit = ki.q_2.a;
        c1.h1_2 state = this.state;
        switch (action) {
            case 0:
                state.setValue(null);
                return unit;
            case 1:
                state.setValue(null);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                // Cases 5, 19, 21, 22 and 23 unbox the current value, so the holder must already
                // contain a Boolean. A null value would throw NullPointerException on the cast.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 6:
                {
                    // Reading the field makes sure the holder class is initialized
                    Object instance = UiState.INSTANCE;
                    state.setValue(null);
                    return unit;
                }
            case 7:
                {
                    Object instance = UiState.INSTANCE;
                    state.setValue(null);
                    return unit;
                }
            case 8:
                {
                    Object instance = UiState.INSTANCE;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(null);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                // Case 14 is the only branch that writes a String, so its holder must be a text
                // state and not one of the Boolean holders used elsewhere.
                state.setValue("");
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.TRUE);
                return unit;
            case 19:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 22:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 23:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 24:
                // Case 24 flips the result of li.d0_2.f(state) instead of casting the value
                // directly as the other toggle cases do.
                state.setValue(!li.d0_2.f(state));
                return unit;
            case 25:
                // Cases 25 and 26 write Language.EN and Language.AR into a holder that stores a
                // Language value.
                state.setValue(Language.EN);
                return unit;
            case 26:
                state.setValue(Language.AR);
                return unit;
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                // This branch covers id 29 and any other id not listed above. It hands the holder
                // to DateSeparator.setFlag with true instead of writing to it here.
                DateSeparator.setFlag(state, true);
                return unit;
        }
    }
}
