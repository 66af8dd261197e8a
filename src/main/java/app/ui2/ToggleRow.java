/*
 * Emits a button whose click action is a ColorTintAction kept on the composer, built from the
 * select callback, index, option and weight. The button's content is TextButtonContent with the
 * index, strings and enabled flag.
 */
package app.ui2;

import app.i18n.AppStrings;
import app.routes.ScannedFood;

public final class ToggleRow implements xi.e_2 {
    public final xi.g_2 $onSelect;
    public final int $index;
    public final ScannedFood $option;
    public final float $weight;
    public final boolean $enabled;
    public final AppStrings $content;

    public ToggleRow(xi.g_2 composableFunction4, int i, ScannedFood scannedFood, float f, boolean z, AppStrings appStrings) {
        this.$onSelect = composableFunction4;
        this.$index = i;
        this.$option = scannedFood;
        this.$weight = f;
        this.$enabled = z;
        this.$content = appStrings;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        c1.m0_2 $composer = (c1.m0_2) o;
        // When the low two bits equal 2 and E() holds, only V() runs and no button is emitted.
        if ((((Number) o1).intValue() & 3) == 2 && $composer.E()) {
            $composer.V();
        } else {
            $composer.c0(-93708869);
            xi.g_2 onSelect = this.$onSelect;
            boolean changed = $composer.f(onSelect);
            int index = this.$index;
            // The checks are chained with non-short-circuit |, so every value is compared on each
            // pass. $enabled and $content are not compared, so changing only those keeps the old
            // action.
            boolean changedIndex = changed | $composer.d(index);
            ScannedFood option = this.$option;
            boolean changedOption = changedIndex | $composer.f(option);
            float weight = this.$weight;
            boolean changedWeight = changedOption | $composer.c(weight);
            Object remembered = $composer.P();
            // A new action is stored through n0 when any compared value changed or P() returned
            // c1.n_2.a; otherwise the stored one is reused.
            if (changedWeight || remembered == c1.n_2.a) {
                remembered = new ColorTintAction(onSelect, index, option, weight);
                $composer.n0(remembered);
            }
            xi.a_2 onClick = (xi.a_2) remembered;
            $composer.p(false);
            AppStrings content = this.$content;
            boolean enabled = this.$enabled;
            // The same enabled flag goes to the button and to its content lambda, so both see one
            // value.
            x0.v_2.r(onClick, null, enabled, null, null, null,
                    m1.h_2.e(-1277507738, new TextButtonContent(index, content, enabled), $composer), $composer, 805306368, 506);
        }
        return ki.q_2.a;
    }
}
