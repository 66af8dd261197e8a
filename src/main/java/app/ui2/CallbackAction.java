/*
 * Calls a stored two-argument callback with values read from two state holders when invoked. The
 * holders are read only at call time, so each call passes their current values.
 */
package app.ui2;

import com.solleza.strengthbuilder.model.ReportCategory;

public final class CallbackAction implements xi.a_2 {
    public final int caseIndex;
    public final c1.h1_2 firstState;
    public final xi.e_2 onSubmit;
    public final c1.h1_2 secondState;

    public CallbackAction(xi.e_2 onSubmit, c1.h1_2 firstState, c1.h1_2 secondState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onSubmit = onSubmit;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.onSubmit.invoke((String) this.firstState.getValue(), (String) this.secondState.getValue());
                break;
            case 1:
                // Case 1 expects a ReportCategory in the first holder and passes its getKey()
                // result, so any other type there throws ClassCastException.
                ReportCategory reportCategory = (ReportCategory) this.firstState.getValue();
                this.onSubmit.invoke(reportCategory.getKey(), (String) this.secondState.getValue());
                break;
            default:
                this.onSubmit.invoke((String) this.firstState.getValue(), (String) this.secondState.getValue());
                break;
        }
        return ki.q_2.a;
    }
}
