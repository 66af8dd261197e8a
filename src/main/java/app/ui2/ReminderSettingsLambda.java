/*
 * Holds a ReminderMeta, a ReminderConfig and two callbacks. When invoked, it passes them to
 * ReminderSettings.ReminderItem for caseIndex 0 or to ReminderSettings.ReminderCard otherwise,
 * with a different c1.u_2.M constant for each. The two constructors take the callbacks in opposite
 * order and each one fixes caseIndex, so the choice of constructor decides which function is
 * called.
 */
package app.ui2;

import com.solleza.strengthbuilder.model.ReminderConfig;

public final class ReminderSettingsLambda implements xi.e_2 {
    public final int caseIndex;
    public final ReminderMeta owner;
    public final ReminderConfig reminder;
    public final xi.c_2 onTimeChanged;
    public final xi.a_2 onDismiss;

    // Kotlin: (Composer, Int) -> Unit
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            case 0: {
                ReminderSettings.ReminderItem(c1.u_2.M(385), (c1.m0_2) composer, reminder, owner, onDismiss, onTimeChanged);
                break;
            }
            default: {
                ReminderSettings.ReminderCard(c1.u_2.M(1), (c1.m0_2) composer, reminder, owner, onDismiss, onTimeChanged);
                break;
            }
        }
        return ki.q_2.a;
    }

    public ReminderSettingsLambda(ReminderMeta owner, ReminderConfig reminder, xi.a_2 onDismiss, xi.c_2 onTimeChanged, int i) {
        this.caseIndex = 0;
        this.owner = owner;
        this.reminder = reminder;
        this.onDismiss = onDismiss;
        this.onTimeChanged = onTimeChanged;
    }

    /**
     * Takes onTimeChanged before onDismiss, the reverse of the first constructor; both end up in
     * the same fields.
     */
    public ReminderSettingsLambda(ReminderMeta owner, ReminderConfig reminder, xi.c_2 onTimeChanged, xi.a_2 onDismiss, int code) {
        this.caseIndex = 1;
        this.owner = owner;
        this.reminder = reminder;
        this.onTimeChanged = onTimeChanged;
        this.onDismiss = onDismiss;
    }
}
