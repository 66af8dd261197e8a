/*
 * Captures a date format, a date text, an AppViewModel and a tag. When invoked, it passes them to
 * DayScreen.shiftDate with a step of -1 when caseIndex is 0 and +1 for any other index.
 */
package app.ui2;

import app.user.AppViewModel;
import java.text.SimpleDateFormat;

public final class DateTextActionLambda implements xi.a_2 {
    public final int caseIndex;
    public final SimpleDateFormat dateFormat;
    public final String dateText;
    public final AppViewModel owner;
    public final String tag;

    // Kotlin: () -> Unit shifting the date one day back (case 0) or forward
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                String tag = this.tag;
                DayScreen.shiftDate(dateFormat, dateText, owner, tag, -1);
                break;
            }
            default: {
                String tag = this.tag;
                DayScreen.shiftDate(dateFormat, dateText, owner, tag, 1);
                break;
            }
        }
        return ki.q_2.a;
    }

    /**
     * caseIndex comes straight from the caller here, so any value other than 0 means a forward
     * step.
     */
    public DateTextActionLambda(SimpleDateFormat dateFormat, String dateText, AppViewModel owner, String tag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dateFormat = dateFormat;
        this.dateText = dateText;
        this.owner = owner;
        this.tag = tag;
    }
}
