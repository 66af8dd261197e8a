/*
 * Two-argument callback that draws one fixed piece of content from AppStrings, chosen by the
 * variant. Case 0 passes WidgetUtils.getChevronLeft() and previousDay() to x0.b4.b in the primary
 * color, 1 shows the history text, 2 and any variant outside 0 to 5 pass ia.s_2.C() and back() to
 * x0.b4.b, 3 shows the delete-walk question, 4 the delete-walk warning and 5 the walk text. Every
 * branch fetches its string while drawing.
 */
package app.ui2;

import app.i18n.AppStrings;
import app.ui.widgets.WidgetUtils;
import theme.ThemeColors;
import app.store.n9_2;
import app.store.o9_2;
import app.store.x8_2;

public final class ScreenTextContent implements xi.e_2 {
    public final int $variant;
    /**
     * Holds the AppStrings instance that supplies the text for every branch.
     */
    public final AppStrings $viewModel;

    public ScreenTextContent(AppStrings appStrings, int variant) {
        this.$variant = variant;
        this.$viewModel = appStrings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                c1.m0_2 composer = (c1.m0_2) obj;
                // Only composer.V() runs when the low two bits of the second argument are 2 and
                // composer.E() returns true; every branch below applies the same rule.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    x0.b4.b(WidgetUtils.getChevronLeft(), this.$viewModel.previousDay(), null, ThemeColors.primaryColor, composer, 0, 4);
                } else {
                    composer.V();
                }
                return ki.q_2.a;
            }
            case 1: {
                c1.m0_2 composer2 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.E()) {
                    String history = this.$viewModel.history();
                    // Cases 1 and 5 take style g from the n9_2 read through composer.j(o9_2.a) and
                    // pass 131066, while cases 3 and 4 pass a null style and 262138.
                    d3.n0_2 style = ((n9_2) composer2.j(o9_2.a)).g;
                    x8_2.b(history, null, ThemeColors.getBodyWeight(composer2), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0,
                            131066);
                } else {
                    composer2.V();
                }
                return ki.q_2.a;
            }
            case 2: {
                c1.m0_2 composer3 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.E()) {
                    x0.b4.b(ia.s_2.C(), this.$viewModel.back(), null, ThemeColors.getBodyWeight(composer3), composer3, 0, 4);
                } else {
                    composer3.V();
                }
                return ki.q_2.a;
            }
            case 3: {
                c1.m0_2 composer4 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.E()) {
                    x8_2.b(this.$viewModel.deleteThisWalkQuestion(), null, ThemeColors.getBodyWeight(composer4), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0,
                            0, 262138);
                } else {
                    composer4.V();
                }
                return ki.q_2.a;
            }
            case 4: {
                c1.m0_2 composer5 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.E()) {
                    // Only the warning takes its color from ThemeColors.getBodyFontSize instead of
                    // getBodyWeight.
                    x8_2.b(this.$viewModel.deleteWalkWarning(), null, ThemeColors.getBodyFontSize(composer5), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0,
                            0, 262138);
                } else {
                    composer5.V();
                }
                return ki.q_2.a;
            }
            case 5: {
                c1.m0_2 composer6 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.E()) {
                    String walk = this.$viewModel.walk();
                    d3.n0_2 style = ((n9_2) composer6.j(o9_2.a)).g;
                    x8_2.b(walk, null, ThemeColors.getBodyWeight(composer6), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer6, 0, 0,
                            131066);
                } else {
                    composer6.V();
                }
                return ki.q_2.a;
            }
            // Any variant other than 0 to 5 draws the same back icon as case 2.
            default: {
                c1.m0_2 composer7 = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.E()) {
                    x0.b4.b(ia.s_2.C(), this.$viewModel.back(), null, ThemeColors.getBodyWeight(composer7), composer7, 0, 4);
                } else {
                    composer7.V();
                }
                return ki.q_2.a;
            }
        }
    }
}
