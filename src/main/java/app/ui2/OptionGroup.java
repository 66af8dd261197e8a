/*
 * Emits a button whose content is ButtonContentLambda in mode 2 over the stored strings. Its click
 * action is a CounterSubmitAction kept in the composer's slot and built from the validator,
 * numbers and three state holders.
 */
package app.ui2;

import app.i18n.AppStrings;

public final class OptionGroup implements xi.e_2 {
    public final xi.f_2 $validator;
    public final int $tagIndex;
    public final float $amount;
    public final int $shiftAmount;
    public final c1.h1_2 $shortInput$inlined;
    public final c1.h1_2 $surname$inlined;
    public final c1.h1_2 $username$inlined;
    public final AppStrings $strings;

    public OptionGroup(xi.f_2 function3, int i, float f, int i2, c1.h1_2 mutableState, c1.h1_2 mutableState2, c1.h1_2 mutableState3, AppStrings appStrings) {
        this.$validator = function3;
        this.$tagIndex = i;
        this.$amount = f;
        this.$shiftAmount = i2;
        this.$shortInput$inlined = mutableState;
        this.$surname$inlined = mutableState2;
        this.$username$inlined = mutableState3;
        this.$strings = appStrings;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        c1.m0_2 $composer = (c1.m0_2) o;
        // When the low two bits equal 2 and E() holds, only V() runs and no button is emitted.
        if ((((Number) o1).intValue() & 3) == 2 && $composer.E()) {
            $composer.V();
        } else {
            $composer.c0(-1765319707);
            // The non-short-circuit | makes all four checks run on every pass. Only the validator,
            // tag index, amount and shift amount are compared, so a change to one of the three
            // state holders alone does not rebuild the action.
            boolean changed = $composer.f(this.$validator) | $composer.d(this.$tagIndex) | $composer.c(this.$amount) | $composer.d(this.$shiftAmount);
            Object remembered = $composer.P();
            // A new action is built and stored through n0 when any compared value changed or P()
            // returned c1.n_2.a; otherwise the stored object is reused.
            if (changed || remembered == c1.n_2.a) {
                CounterSubmitAction action = new CounterSubmitAction(this.$validator, this.$tagIndex, this.$amount, this.$shiftAmount,
                        this.$shortInput$inlined, this.$surname$inlined, this.$username$inlined);
                $composer.n0(action);
                remembered = action;
            }
            xi.a_2 onClick = (xi.a_2) remembered;
            // Closes the group opened by c0 before the button is emitted.
            $composer.p(false);
            x0.v_2.r(onClick, null, false, null, null, null,
                    m1.h_2.e(-2085744527, new ButtonContentLambda(this.$strings, 2), $composer), $composer, 805306368, 510);
        }
        return ki.q_2.a;
    }
}
