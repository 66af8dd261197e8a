/*
 * Supplies the body for two composable slots behind one two-argument callback, chosen by kind,
 * which each constructor fixes. Kind 0 draws a sheet from a map and an AdminViewModel, passing
 * three wrapped slot lambdas to x0.t_2.b. Kind 1 builds a clickable control with x0.v_2.h from the
 * action, a modifier and the enabled flag, and its content comes from an ArgsLambda over an f2.f_2
 * value and a string.
 */
package app.ui2;

import java.util.Map;

import app.user.AdminViewModel;
import ah.ArgsLambda;
import friends.FriendsLambda;
import app.preferences.ScreenLambda2;
import app.screens.ActivityLambda;
import app.store.j9_2;
import app.store.k9_2;

public final class SheetContentLambda implements xi.e_2 {
    public final int kind;
    public final Object target;
    public final Object source;
    public final xi.a_2 action;
    public final boolean enabled;
    public final Object extra;

    /**
     * Kind 0 constructor: extra holds a second callback, which is cast back to xi.a_2 when the
     * content is drawn.
     */
    public SheetContentLambda(Map target, AdminViewModel source, xi.a_2 action, boolean enabled, xi.a_2 extra) {
        this.kind = 0;
        this.target = target;
        this.source = source;
        this.action = action;
        this.enabled = enabled;
        this.extra = extra;
    }

    /**
     * Kind 1 constructor: target is a modifier and extra is a string, matching the casts in the
     * default branch.
     */
    public SheetContentLambda(xi.a_2 action, s1.q_2 target, boolean enabled, f2.f_2 source, String extra) {
        this.kind = 1;
        this.action = action;
        this.target = target;
        this.enabled = enabled;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        ki.q_2 unit = ki.q_2.a;
        Object extra = this.extra;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    AdminViewModel viewModel = (AdminViewModel) source;
                    Map map = (Map) target;
                    // When the low two bits of changed equal 2 and composer.E() is true, nothing
                    // is drawn and V skips the group.
                    if ((changed & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        float defaultHeight = k9_2.a;
                        // Colors come from k9_2.b with z1.s_2.f, and the three slot lambdas, each
                        // wrapped by m1.h_2.e under a fixed key, all read the same map.
                        j9_2 colors = k9_2.b(z1.s_2.f, composer);
                        x0.t_2.b(m1.h_2.e(843455041, new FriendsLambda(1, map), composer), null,
                                m1.h_2.e(370219391, new ScreenLambda2(map, viewModel, action, 4), composer),
                                m1.h_2.e(-1831076234, new ActivityLambda(map, enabled, (xi.a_2) extra, viewModel), composer), 0.0F, null, colors, composer,
                                3462, 178);
                    }
                    return unit;
                }
            default:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // composer.S decides whether to draw, given bit 0 of changed and whether the
                    // low two bits differ from 2; when it returns false, V skips the group.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        s1.q_2 modifier = (s1.q_2) target;
                        m1.g_2 content = m1.h_2.e(-1301085432, new ArgsLambda(18, (f2.f_2) source, (String) extra), composer);
                        x0.v_2.h(action, modifier, enabled, null, null, content, composer, 1572864, 56);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
