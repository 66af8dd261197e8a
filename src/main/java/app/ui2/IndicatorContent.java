/*
 * Two-argument callback that draws one of three elements from a stored duration, chosen by the
 * variant fixed at construction: variant 0 calls WalkScreenComponents.UnexploredBanner, 1 calls
 * DateSeparator.DateSeparatorLine, and any other value calls DateSeparator.DateSeparatorLabel,
 * each given the duration and the composer taken from the first argument.
 */
package app.ui2;

import app.dispatch3.DateSeparator;
import app.log.WalkScreenComponents;

public final class IndicatorContent implements xi.e_2 {
    public final int $variant;
    public final long $duration;

    /**
     * The second constructor argument is not stored anywhere.
     */
    public IndicatorContent(long duration, int unused, int variant) {
        this.$variant = variant;
        this.$duration = duration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$variant;
        c1.m0_2 composer = (c1.m0_2) obj;
        switch (variant) {
            case 0: {
                // The banner branch passes 7 to c1.u_2.M, while both separator branches pass 1.
                int changed = c1.u_2.M(7);
                WalkScreenComponents.UnexploredBanner(this.$duration, composer, changed);
                break;
            }
            case 1: {
                int changed = c1.u_2.M(1);
                DateSeparator.DateSeparatorLine(this.$duration, composer, changed);
                break;
            }
            default: {
                int changed = c1.u_2.M(1);
                DateSeparator.DateSeparatorLabel(this.$duration, composer, changed);
                break;
            }
        }
        return ki.q_2.a;
    }
}
