/*
 * Routes one stored AppViewModel and xi.a_2 callback to one of four screen functions chosen by the
 * variant field, passing along the composer it receives and returning ki.q_2.a.
 */
package app.ui2;

import common.BackIconHolder;
import app.ui3.AppUi;
import app.user.AppViewModel;

public final class DispatchLambda implements xi.e_2 {
    public final int variant;
    public final AppViewModel item;
    public final xi.a_2 content;

    public DispatchLambda(AppViewModel item, xi.a_2 content, int defaultValue, int variant) {
        this.variant = variant;
        this.item = item;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variants 0, 1 and 2 pick AppUi.ScreenContent, BackIconHolder.ContentScreen and
        // ReminderSettings.ReminderSettingsScreen; any other value, say 3 or -1, falls to
        // WalkHistoryScreen.
        switch (variant) {
            case 0: {
                // changedArg must be an Integer: the cast throws ClassCastException otherwise and
                // getClass throws NullPointerException on null; its value is not used further.
                c1.m0_2 composer = (c1.m0_2) composerArg;
                ((Integer) changedArg).getClass();
                // Every branch derives its flag from the constant 9.
                int $changed = c1.u_2.M(9);
                AppUi.ScreenContent(item, content, composer, $changed);
                return ki.q_2.a;
            }
            case 1: {
                c1.m0_2 composer = (c1.m0_2) composerArg;
                ((Integer) changedArg).getClass();
                int $changed = c1.u_2.M(9);
                BackIconHolder.ContentScreen(item, content, composer, $changed);
                return ki.q_2.a;
            }
            case 2: {
                c1.m0_2 composer = (c1.m0_2) composerArg;
                ((Integer) changedArg).getClass();
                int $changed = c1.u_2.M(9);
                ReminderSettings.ReminderSettingsScreen(item, content, composer, $changed);
                return ki.q_2.a;
            }
            default: {
                c1.m0_2 composer = (c1.m0_2) composerArg;
                ((Integer) changedArg).getClass();
                int $changed = c1.u_2.M(9);
                WalkHistoryScreensKt.WalkHistoryScreen(item, content, composer, $changed);
                return ki.q_2.a;
            }
        }
    }
}
