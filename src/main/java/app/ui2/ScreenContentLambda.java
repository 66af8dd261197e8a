/*
 * Renders AdminScreensKt.RoleEditor from the stored admin state, view model, access and modifier,
 * always with c1.u_2.M(1) as the last argument. Variant 0 drops out of the switch and every other
 * variant takes the default branch, but both make the same call.
 */
package app.ui2;

import app.user.AdminUiState;
import app.user.AdminViewModel;

public final class ScreenContentLambda implements xi.e_2 {
    public final int variant;
    public final AdminUiState state;
    public final AdminViewModel viewModel;
    public final AdminAccess access;
    public final s1.q_2 modifier;

    /**
     * The first int argument is not stored. The last one becomes the variant, so callers must pass
     * arguments in this order.
     */
    public ScreenContentLambda(AdminUiState adminUiState, AdminViewModel adminViewModel, AdminAccess adminAccess, s1.q_2 modifier, int n, int n2) {
        this.variant = n2;
        this.state = adminUiState;
        this.viewModel = adminViewModel;
        this.access = adminAccess;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            default: {
                c1.m0_2 composer = (c1.m0_2)object;
                ((Integer)object2).intValue();
                AdminScreensKt.RoleEditor(this.state, this.viewModel, this.access, this.modifier, composer, c1.u_2.M(1));
                return ki.q_2.a;
            }
            case 0: 
        }
        c1.m0_2 composer = (c1.m0_2)object;
        ((Integer)object2).intValue();
        AdminScreensKt.RoleEditor(this.state, this.viewModel, this.access, this.modifier, composer, c1.u_2.M(1));
        return ki.q_2.a;
    }
}
