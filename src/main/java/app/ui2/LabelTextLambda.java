/*
 * Draws a chevron icon whose content description is the nextDay string from AppStrings and whose
 * tint depends on highlighted. Both branches of invoke do the same work and differ only in the key
 * passed to the composer's c0 call. Both share the early exit taken when the low two bits of
 * changed equal 2 and E() returns true.
 */
package app.ui2;

import app.i18n.AppStrings;
import app.notify.AppHelpers;
import theme.ThemeColors;

public final class LabelTextLambda implements xi.e_2 {
    public final int caseIndex;
    public final AppStrings labelSource;
    public final boolean highlighted;

    // Kotlin: (Composer, Int) -> Unit
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            case 0: {
                int changedMask = ((Number) changed).intValue();
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                f2.f_2 chevronRightIcon = AppHelpers.getChevronRightIcon();
                String nextDay = labelSource.nextDay();
                ((c1.m0_2) composer).c0(2128959975);
                // When highlighted is true the tint comes from the composer-dependent
                // getBodyFontSize getter, otherwise from the primaryColor field. This read sits
                // between the c0 call and p(false).
                long tint = highlighted ? ThemeColors.getBodyFontSize((c1.m0_2) composer) : ThemeColors.primaryColor;
                ((c1.m0_2) composer).p(false);
                x0.b4.b(chevronRightIcon, nextDay, null, tint, (c1.m0_2) composer, 0, 4);
                break;
            }
            default: {
                int changedMask = ((Number) changed).intValue();
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                f2.f_2 chevronRightIcon = AppHelpers.getChevronRightIcon();
                String nextDay = labelSource.nextDay();
                ((c1.m0_2) composer).c0(1719513433);
                long tint = highlighted ? ThemeColors.getBodyFontSize((c1.m0_2) composer) : ThemeColors.primaryColor;
                ((c1.m0_2) composer).p(false);
                x0.b4.b(chevronRightIcon, nextDay, null, tint, (c1.m0_2) composer, 0, 4);
                break;
            }
        }
        return ki.q_2.a;
    }

    public LabelTextLambda(int caseIndex, AppStrings labelSource, boolean highlighted) {
        this.caseIndex = caseIndex;
        this.labelSource = labelSource;
        this.highlighted = highlighted;
    }
}
