/*
 * Emits a button whose click action is a FieldValueAction over the input callback and text state,
 * kept in the composer's slot. The enabled check and the content both depend on $keyboardAction.
 * Mode 0 uses action tag 0 with BadgeButtons 7, mode 1 uses tag 2 with BadgeButtons 9, and any
 * other mode uses tag 4 with ButtonContentLambda 4. Every pass re-reads the text state's value to
 * decide whether the button is enabled.
 */
package app.ui2;

import app.i18n.AppStrings;
import app.profile3.BadgeButtons;

public final class ValidatedField implements xi.e_2 {
    /**
     * 0 and 1 have their own branches; every other value, such as 2 or -1, goes to the default
     * branch.
     */
    public final int $keyboardAction;
    public final xi.c_2 $onInput;
    /**
     * Its value is cast to String on every pass, so a non-String value throws ClassCastException.
     */
    public final c1.h1_2 $textState;
    public final AppStrings $strings;

    public ValidatedField(xi.c_2 $onInput, c1.h1_2 $textState, AppStrings $strings, int $keyboardAction2) {
        this.$keyboardAction = $keyboardAction2;
        this.$onInput = $onInput;
        this.$textState = $textState;
        this.$strings = $strings;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.$keyboardAction) {
            case 0:
                {
                    c1.m0_2 $composer = (c1.m0_2) o;
                    // When the low two bits equal 2 and E() holds, only V() runs; otherwise the
                    // button is emitted.
                    if ((((Number) o1).intValue() & 3) == 2 && $composer.E()) {
                        $composer.V();
                    } else {
                        $composer.c0(-595573971);
                        xi.c_2 onInput = this.$onInput;
                        // Only the callback is compared, so the action is rebuilt only when
                        // onInput changes or the slot holds c1.n_2.a. New text alone keeps the
                        // same action, which was built with this same textState holder.
                        boolean changed = $composer.f(onInput);
                        Object remembered = $composer.P();
                        c1.h1_2 textState = this.$textState;
                        if (changed || remembered == c1.n_2.a) {
                            remembered = new FieldValueAction(onInput, textState, 0);
                            $composer.n0(remembered);
                        }
                        xi.a_2 onClick = (xi.a_2) remembered;
                        // Closes the group opened by c0 before the button is emitted; each branch
                        // opens its group under its own key.
                        $composer.p(false);
                        // The button is enabled only while gj.o_2.o0 returns non-null for the
                        // current text.
                        x0.v_2.r(onClick, null, gj.o_2.o0((String) textState.getValue()) != null, null, null, null,
                                m1.h_2.e(-307704051, new BadgeButtons(this.$strings, 7), $composer), $composer, 805306368, 506);
                    }
                    return ki.q_2.a;
                }
            case 1:
                {
                    c1.m0_2 $composer = (c1.m0_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && $composer.E()) {
                        $composer.V();
                    } else {
                        $composer.c0(-2068979715);
                        xi.c_2 onInput = this.$onInput;
                        boolean changed = $composer.f(onInput);
                        Object remembered = $composer.P();
                        c1.h1_2 textState = this.$textState;
                        if (changed || remembered == c1.n_2.a) {
                            remembered = new FieldValueAction(onInput, textState, 2);
                            $composer.n0(remembered);
                        }
                        xi.a_2 onClick = (xi.a_2) remembered;
                        $composer.p(false);
                        // The button is enabled while gj.i.K0 returns false for the current text.
                        x0.v_2.r(onClick, null, !gj.i.K0((String) textState.getValue()), null, null, null,
                                m1.h_2.e(-608694283, new BadgeButtons(this.$strings, 9), $composer), $composer, 805306368, 506);
                    }
                    return ki.q_2.a;
                }
            default:
                {
                    c1.m0_2 $composer = (c1.m0_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && $composer.E()) {
                        $composer.V();
                    } else {
                        $composer.c0(-270634356);
                        xi.c_2 onInput = this.$onInput;
                        boolean changed = $composer.f(onInput);
                        Object remembered = $composer.P();
                        c1.h1_2 textState = this.$textState;
                        if (changed || remembered == c1.n_2.a) {
                            remembered = new FieldValueAction(onInput, textState, 4);
                            $composer.n0(remembered);
                        }
                        xi.a_2 onClick = (xi.a_2) remembered;
                        $composer.p(false);
                        // The button is enabled only while gj.o_2.p0 returns non-null for the
                        // current text; this branch uses ButtonContentLambda rather than
                        // BadgeButtons for the content.
                        x0.v_2.r(onClick, null, gj.o_2.p0((String) textState.getValue()) != null, null, null, null,
                                m1.h_2.e(395834973, new ButtonContentLambda(this.$strings, 4), $composer), $composer, 805306368, 506);
                    }
                    return ki.q_2.a;
                }
        }
    }
}
