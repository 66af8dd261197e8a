/*
 * Pairs a stored action with a Boolean c1.h1_2 in three patterns chosen by kind. Kinds 0 and 1 set
 * the flag to Boolean.FALSE, and kinds 3 to 6 pass it to qa.f_2.k with false, each before running
 * the action. Kind 8 runs the action first and clears the flag afterwards. Kinds 2, 7 and any
 * other value run the action only while the flag reads false and then set it true, so later calls
 * do nothing until the flag is reset elsewhere.
 */
package app.ui2;

public final class GuardedInvokeAction implements xi.a_2 {

    public final int kind; public final xi.a_2 action;
    public final c1.h1_2 flag;

    public GuardedInvokeAction(xi.a_2 function0, c1.h1_2 mutableState, int i) {
        this.kind = i;
        this.action = function0;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 1:
                flag.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 2:
                c1.h1_2 mutableState = flag;
                // Once-only guard: the first call sees false, runs action and sets true, so a
                // second call sees true and skips. If action throws, the flag stays false and the
                // next call tries again.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    action.invoke();
                    mutableState.setValue(true);
                }
                return ki.q_2.a;
            case 3:
                qa.f_2.k(flag, false);
                action.invoke();
                break;
            case 4:
                qa.f_2.k(flag, false);
                action.invoke();
                break;
            case 5:
                qa.f_2.k(flag, false);
                action.invoke();
                break;
            case 6:
                qa.f_2.k(flag, false);
                action.invoke();
                break;
            case 7:
                c1.h1_2 mutableState2 = flag;
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    action.invoke();
                    mutableState2.setValue(true);
                }
                return ki.q_2.a;
            case 8:
                // The order is reversed here, so if action throws, the flag is never cleared.
                action.invoke();
                Boolean falseValue = Boolean.FALSE;
                flag.setValue(falseValue);
                break;
            default:
                c1.h1_2 mutableState3 = flag;
                if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                    action.invoke();
                    mutableState3.setValue(true);
                }
                return ki.q_2.a;
        }
        return ki.q_2.a;
    }
}
