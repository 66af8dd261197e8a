/*
 * Re-invokes AppHelpers.communityScreen with the stored view model and padding callback. It passes
 * the composer from the first argument and the flags that c1.u_2.M returns for $$changed with its
 * low bit set.
 */
package app.ui2;

import app.notify.AppHelpers;

public final class HeaderComposable implements xi.e_2 {
    /**
     * Selects the branch, but both branches make the identical call, so its value does not change
     * the outcome.
     */
    public final int $$default;
    public final ProfileViewModel $viewModel;
    public final xi.c_2 $innerPadding;
    public final int $$changed;

    public HeaderComposable(ProfileViewModel $viewModel2, xi.c_2 $innerPadding2, int $innerHPad, int $innerVPad) {
        this.$$default = $innerVPad;
        this.$viewModel = $viewModel2;
        this.$innerPadding = $innerPadding2;
        this.$$changed = $innerHPad;
    }

    @Override
    public final Object invoke(Object logoSize, Object modifier) {
        int mode = this.$$default;
        c1.m0_2 it = (c1.m0_2) logoSize;
        ((Integer) modifier).getClass();
        switch (mode) {
            case 0:
                {
                    // OR-ing with 1 sets the low bit before M, so stored flags of 6 become 7.
                    int changed = c1.u_2.M(this.$$changed | 1);
                    AppHelpers.communityScreen(this.$viewModel, this.$innerPadding, it, changed);
                    break;
                }
            default:
                {
                    int changed = c1.u_2.M(this.$$changed | 1);
                    AppHelpers.communityScreen(this.$viewModel, this.$innerPadding, it, changed);
                    break;
                }
        }
        return ki.q_2.a;
    }
}
