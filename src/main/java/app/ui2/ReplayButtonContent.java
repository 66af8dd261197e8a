/*
 * Draws the replay toggle icon. While isReplaying is true it uses u0.b_2.e(), the label "Stop
 * replay" and the tertiary color. Otherwise it uses u0.b_2.g(), "Replay route" and the primary
 * color.
 */
package app.ui2;

import theme.ThemeColors;

public final class ReplayButtonContent implements xi.e_2 {
    public final boolean isReplaying;

    public ReplayButtonContent(boolean isReplaying) {
        this.isReplaying = isReplaying;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.m0_2 composer = (c1.m0_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            boolean z = this.isReplaying;
            x0.b4.b(z ? u0.b_2.e() : u0.b_2.g(), z ? "Stop replay" : "Replay route", null, z ? ThemeColors.tertiaryColor : ThemeColors.primaryColor, composer, 0, 4);
        }
        return ki.q_2.a;
    }
}
