/*
 * Forwards a fixed set of field arguments to one of two input-field composables when invoked with
 * a composer and an Integer. caseIndex 0 selects MealScreensKt.OutlinedInputField, and any other
 * value selects AppUi.showLabeledField. Every captured value is passed through unchanged, except
 * that the changed flags get their lowest bit set first.
 */
package app.ui2;

import app.ui3.AppUi;

public final class DelegatingContent implements xi.e_2 {
    public final int caseIndex;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final s1.q_2 modifier;
    public final xi.c_2 onChange;
    public final String subtitle;
    public final String title;

    public DelegatingContent(String title, xi.c_2 onChange, String subtitle, s1.q_2 modifier, boolean enabled, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.onChange = onChange;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ((Integer) obj2).getClass();
                // changedFlags | 1 sets the lowest bit, so 6 becomes 7 before c1.u_2.M receives
                // it.
                MealScreensKt.OutlinedInputField(this.title, (kotlin.jvm.functions.Function1) this.onChange, this.subtitle, this.modifier, this.enabled, (c1.m0_2) obj, c1.u_2.M(this.changedFlags | 1), this.defaultFlags);
                break;
            default:
                ((Integer) obj2).getClass();
                AppUi.showLabeledField(this.title, this.onChange, this.subtitle, this.modifier, this.enabled, (c1.m0_2) obj, c1.u_2.M(this.changedFlags | 1), this.defaultFlags);
                break;
        }
        return ki.q_2.a;
    }
}
