/*
 * Re-invokes AppHelpers.postDetailContent with the stored view model, community state and style.
 * It passes the composer from the first argument and the flags that c1.u_2.M returns for $$changed
 * with its low bit set.
 */
package app.ui2;

import app.notify.AppHelpers;
import app.store.l7_2;

public final class ScreenWrapper implements xi.e_2 {
    /**
     * Selects the branch, but both branches make the same call.
     */
    public final int $$default;
    public final ProfileViewModel $title;
    public final CommunityUiState $community;
    public final l7_2 $style;
    public final int $$changed;

    /**
     * The fourth argument is stored as $$changed, and the fifth is stored as $$default, which
     * drives the switch.
     */
    public ScreenWrapper(ProfileViewModel $title2, CommunityUiState $community, l7_2 $style2, int $noTitle, int $backdrop) {
        this.$$default = $backdrop;
        this.$title = $title2;
        this.$community = $community;
        this.$style = $style2;
        this.$$changed = $noTitle;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.$$default;
        c1.m0_2 $composer = (c1.m0_2) o;
        ((Integer) o1).intValue();
        switch (mode) {
            case 0:
                {
                    // For example, stored flags of 8 become 9 before they reach M.
                    int changed = c1.u_2.M(this.$$changed | 1);
                    AppHelpers.postDetailContent(this.$title, this.$community, this.$style, $composer, changed);
                    break;
                }
            default:
                {
                    int changed = c1.u_2.M(this.$$changed | 1);
                    AppHelpers.postDetailContent(this.$title, this.$community, this.$style, $composer, changed);
                    break;
                }
        }
        return ki.q_2.a;
    }
}
