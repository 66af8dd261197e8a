/*
 * Resets a pair of state holders in one of three ways chosen by caseIndex. The message holder
 * receives Strings in cases 0 and 1 and a Boolean in any other case.
 */
package app.ui2;

public final class ResetStateAction implements xi.a_2 {
    public final int caseIndex;
    public final c1.h1_2 messageState;
    public final c1.h1_2 nameState;

    public ResetStateAction(c1.h1_2 nameState, c1.h1_2 messageState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.nameState = nameState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        ki.q_2 unit = ki.q_2.a;
        c1.h1_2 mutableState = this.messageState;
        c1.h1_2 mutableState2 = this.nameState;
        switch (i) {
            case 0:
                // Reading the field makes sure TripleUiState is initialized.
                Object labels = TripleUiState.permissionLabels;
                // Case 0 expects a ki.i or null in the name holder. It clears the message to an
                // empty string only when that value is null, and a non-null entry leaves both
                // holders untouched.
                ki.i entry = (ki.i) mutableState2.getValue();
                if (entry == null) {
                    mutableState.setValue("");
                }
                return unit;
            case 1:
                Object labels2 = TripleUiState.permissionLabels;
                mutableState2.setValue("");
                mutableState.setValue("");
                return unit;
            default:
                // Any caseIndex other than 0 or 1 stores false in the name holder and true in the
                // message holder.
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
