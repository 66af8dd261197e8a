/*
 * Calls WalkHistoryScreensKt.shiftDate with the stored formatter, text and target state. It shifts
 * by -1 for kind 0 and by 1 for any other kind.
 */
package app.ui2;

import java.text.SimpleDateFormat;

public final class DateSelectAction implements xi.a_2 {

    public final int kind; public final SimpleDateFormat formatter;
    public final String text;
    public final c1.h1_2 target;

    public DateSelectAction(SimpleDateFormat simpleDateFormat, String str, c1.h1_2 mutableState, int i) {
        this.kind = i;
        this.formatter = simpleDateFormat;
        this.text = str;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special-cased: kind 0 passes -1, while kinds 1, 2 or any other value pass 1.
        switch (kind) {
            case 0:
                c1.h1_2 mutableState = target;
                WalkHistoryScreensKt.shiftDate(formatter, text, mutableState, -1);
                break;
            default:
                c1.h1_2 mutableState2 = target;
                WalkHistoryScreensKt.shiftDate(formatter, text, mutableState2, 1);
                break;
        }
        return ki.q_2.a;
    }
}
