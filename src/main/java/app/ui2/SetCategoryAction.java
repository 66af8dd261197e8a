/*
 * Writes the stored ReportCategory into target. Both branches of the switch on kind perform the
 * same write, so the kind value does not change the result.
 */
package app.ui2;

import com.solleza.strengthbuilder.model.ReportCategory;

public final class SetCategoryAction implements xi.a_2 {

    public final int kind; public final ReportCategory category;
    public final c1.h1_2 target;

    public SetCategoryAction(ReportCategory reportCategory, c1.h1_2 mutableState, int i) {
        this.kind = i;
        this.category = reportCategory;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ReportCategory reportCategory = category;
                // The same category instance is written on every call, so calls after the first
                // write the value target already holds.
                target.setValue(reportCategory);
                break;
            default:
                ReportCategory reportCategory2 = category;
                target.setValue(reportCategory2);
                break;
        }
        return ki.q_2.a;
    }
}
