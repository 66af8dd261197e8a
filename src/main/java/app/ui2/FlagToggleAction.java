/*
 * Writes to one shared c1.h1_2 according to kind. Some kinds set it false, others set it true, and
 * kinds 4 and 14 invert its current Boolean. Any kind outside 0 to 14, negative ones included,
 * returns the state's value cast to q2.w_2 and writes nothing.
 */
package app.ui2;

public final class FlagToggleAction implements xi.a_2 {

    public final int kind; public final c1.h1_2 flag;

    public FlagToggleAction(c1.h1_2 mutableState, int i) {
        kind = i;
        flag = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1, 3, 8, 10 and 11 write false, and kinds 2, 5, 6, 7, 9, 12 and 13 write true.
        switch (kind) {
            case 0:
                flag.setValue(false);
                return ki.q_2.a;
            case 1:
                flag.setValue(false);
                return ki.q_2.a;
            case 2:
                flag.setValue(true);
                return ki.q_2.a;
            case 3:
                flag.setValue(false);
                return ki.q_2.a;
            case 4:

                c1.h1_2 mutableState = flag;
                // Reads and then writes the same state, so true becomes false and false becomes
                // true. A null or non-Boolean value throws before any write.
                mutableState.setValue(true ^ ((Boolean) mutableState.getValue()).booleanValue());
                return ki.q_2.a;
            case 5:
                flag.setValue(true);
                return ki.q_2.a;
            case 6:
                c1.h1_2 mutableState2 = flag;
                mutableState2.setValue(true);
                return ki.q_2.a;
            case 7:
                c1.h1_2 mutableState3 = flag;
                mutableState3.setValue(true);
                return ki.q_2.a;
            case 8:
                flag.setValue(false);
                return ki.q_2.a;
            case 9:
                flag.setValue(true);
                return ki.q_2.a;
            case 10:
                flag.setValue(false);
                return ki.q_2.a;
            case 11:
                flag.setValue(false);
                return ki.q_2.a;
            case 12:
                c1.h1_2 mutableState4 = flag;
                mutableState4.setValue(true);
                return ki.q_2.a;
            case 13:
                flag.setValue(true);
                return ki.q_2.a;
            case 14:

                c1.h1_2 mutableState5 = flag;
                mutableState5.setValue(true ^ ((Boolean) mutableState5.getValue()).booleanValue());
                return ki.q_2.a;
            default:
                // This is the only case that returns the state's value instead of ki.q_2.a. It
                // fails with ClassCastException if that value is not a q2.w_2.
                return (q2.w_2) flag.getValue();
        }
    }
}
