/*
 * Two-argument callback with two layouts that share one set of fields. Variant 0 renders
 * AppHelpers.LeaderboardRow for a ranked user with three callbacks. Variant 1 forwards a modifier,
 * two flags, colors, an interaction source and a shape to a8_2.b. Each constructor fixes the
 * variant and stores its arguments in the generic fields, so the field names only fit variant 0,
 * and invoke casts each field back to the type that its constructor took.
 */
package app.ui2;

import app.shared.AppHelpers;
import com.solleza.strengthbuilder.model.LeaderboardUser;
import app.store.a8_2;
import app.store.z7_2;

public final class LeaderboardRowContent implements xi.e_2 {
    public final int $variant;
    public final int $rank;
    public final Object $user;
    public final boolean $showValues;
    public final boolean $secondaryFlag;
    public final Object $userRowTemplate;
    public final Object $userRowTemplate2;
    public final Object $onInviteClick;

    public LeaderboardRowContent(int rank, LeaderboardUser user, boolean showValues, boolean secondaryFlag, xi.a_2 userRowTemplate, xi.a_2 userRowTemplate2, xi.a_2 onInviteClick, int unused) {
        this.$variant = 0;
        this.$rank = rank;
        this.$user = user;
        this.$showValues = showValues;
        this.$secondaryFlag = secondaryFlag;
        this.$userRowTemplate = userRowTemplate;
        this.$userRowTemplate2 = userRowTemplate2;
        this.$onInviteClick = onInviteClick;
    }

    /**
     * Reuses the variant-0 fields: $user gets the modifier, $userRowTemplate the colors,
     * $userRowTemplate2 the interaction source, $onInviteClick the shape and $rank the changed
     * bits, so a field's real type depends on $variant.
     */
    public LeaderboardRowContent(s1.q_2 modifier, boolean showValues, boolean secondaryFlag, z7_2 colors, x.k_2 interactionSource, z1.n0_2 shape, int changed) {
        this.$variant = 1;
        this.$user = modifier;
        this.$showValues = showValues;
        this.$secondaryFlag = secondaryFlag;
        this.$userRowTemplate = colors;
        this.$userRowTemplate2 = interactionSource;
        this.$onInviteClick = shape;
        this.$rank = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                LeaderboardUser user = (LeaderboardUser) this.$user;
                xi.a_2 userRowTemplate = (xi.a_2) this.$userRowTemplate;
                xi.a_2 userRowTemplate2 = (xi.a_2) this.$userRowTemplate2;
                xi.a_2 onInviteClick = (xi.a_2) this.$onInviteClick;
                c1.m0_2 composer = (c1.m0_2) obj;
                // Variant 0 keeps no caller bits and always passes 1.
                int changed = c1.u_2.M(1);
                AppHelpers.LeaderboardRow(this.$rank, user, this.$showValues, this.$secondaryFlag, userRowTemplate, userRowTemplate2, onInviteClick, composer, changed);
                break;
            }
            default: {
                s1.q_2 modifier = (s1.q_2) this.$user;
                z7_2 colors = (z7_2) this.$userRowTemplate;
                x.k_2 interactionSource = (x.k_2) this.$userRowTemplate2;
                z1.n0_2 shape = (z1.n0_2) this.$onInviteClick;
                c1.m0_2 composer = (c1.m0_2) obj;
                // Here $rank holds the caller's changed bits, and OR-ing in 1 sets the lowest bit
                // before c1.u_2.M gets the value, e.g. 6 becomes 7 and 7 stays 7.
                int changed = c1.u_2.M(this.$rank | 1);
                a8_2.b(modifier, this.$showValues, this.$secondaryFlag, colors, interactionSource, shape, composer, changed);
                break;
            }
        }
        return ki.q_2.a;
    }
}
