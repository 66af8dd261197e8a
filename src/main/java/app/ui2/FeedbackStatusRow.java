/*
 * Draws a feedback item's status as a small label. The label is the status string passed to
 * gj.p_2.v0 with "_" and " ", drawn at font size 10 in the stored color with the padding built
 * from 8 and 4. The two branches of invoke draw the same text and differ only in one flags integer
 * passed to x8_2.b.
 */
package app.ui2;

import app.data.ComposeHelpers;
import com.solleza.strengthbuilder.model.FeedbackItem;
import theme.ThemeTypography;
import app.store.x8_2;

public final class FeedbackStatusRow implements xi.e_2 {
    /**
     * Selects the branch: 0 passes 24624 as the flags integer, and any other value passes
     * 12607536.
     */
    public final int $labelSize;
    public final FeedbackItem $feedback;
    /**
     * The text color, used unchanged in both branches.
     */
    public final long $color;

    public FeedbackStatusRow(FeedbackItem $feedback2, long $color2, int $labelSize) {
        this.$labelSize = $labelSize;
        this.$feedback = $feedback2;
        this.$color = $color2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.$labelSize) {
            case 0:
                {
                    c1.m0_2 $composer = (c1.m0_2) o;
                    // When the low two bits equal 2 and E() holds, only V() is called and no label
                    // is drawn; other flags, such as 0 or 3, draw it.
                    if ((((Number) o1).intValue() & 3) == 2 && $composer.E()) {
                        $composer.V();
                    } else {
                        // getStatus() is read on every draw, so the label shows the item's status
                        // at that moment.
                        String str = gj.p_2.v0(this.$feedback.getStatus(), "_", " ");
                        h3.l_2 fontFamily = ThemeTypography.typography;
                        long fontSize = ComposeHelpers.packInt(10);
                        x8_2.b(str, z.c_2.z(s1.n_2.a, 8, 4), this.$color, fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                                null, $composer, 24624, 0, 261992);
                    }
                    return ki.q_2.a;
                }
            default:
                {
                    c1.m0_2 $composer = (c1.m0_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && $composer.E()) {
                        $composer.V();
                    } else {
                        String str = gj.p_2.v0(this.$feedback.getStatus(), "_", " ");
                        h3.l_2 fontFamily = ThemeTypography.typography;
                        long fontSize = ComposeHelpers.packInt(10);
                        x8_2.b(str, z.c_2.z(s1.n_2.a, 8, 4), this.$color, fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                                null, $composer, 12607536, 0, 261992);
                    }
                    return ki.q_2.a;
                }
        }
    }
}
