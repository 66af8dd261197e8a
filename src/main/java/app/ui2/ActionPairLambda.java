/*
 * Bundles two callbacks, an enabled flag and two payload objects, and when invoked passes them to
 * one of two screen functions. Case 0 is set by the first constructor and passes a Map and an
 * AdminViewModel to AdminScreensKt.UserDetailScreen. Case 1 is set by the second constructor and
 * passes an AppViewModel and an extra callback to WalkScreenComponents.WalkHomeScreen. The state
 * and config fields change type by case, so each constructor fixes caseIndex to match the casts in
 * invoke.
 */
package app.ui2;

import app.log.WalkScreenComponents;
import app.user.AdminViewModel;
import app.user.AppViewModel;
import java.util.Map;

public final class ActionPairLambda implements xi.e_2 {
    public final int caseIndex;
    public final Object state;       // users map / AppViewModel
    public final xi.a_2 onPrimary;
    public final xi.a_2 onSecondary;
    public final boolean enabled;
    public final Object config;      // AdminViewModel / callback

    // Kotlin: (Composer, Int) -> Unit
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any index other than 0 takes the home-screen branch.
        switch (caseIndex) {
            case 0: {
                Map state = (Map) this.state;
                AdminViewModel config = (AdminViewModel) this.config;
                AdminScreensKt.UserDetailScreen(onPrimary, onSecondary, enabled, state, config, (c1.m0_2) composer, c1.u_2.M(1));
                break;
            }
            default: {
                AppViewModel state = (AppViewModel) this.state;
                xi.a_2 config = (xi.a_2) this.config;
                // State moves to the first position here, while case 0 passes it after the enabled
                // flag.
                WalkScreenComponents.WalkHomeScreen(state, onPrimary, onSecondary, enabled, config, (c1.m0_2) composer, c1.u_2.M(196617));
                break;
            }
        }
        return ki.q_2.a;
    }

    public ActionPairLambda(xi.a_2 onPrimary, xi.a_2 onSecondary, boolean enabled, Map users, AdminViewModel adminViewModel, int i) {
        this.caseIndex = 0;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.enabled = enabled;
        this.state = users;
        this.config = adminViewModel;
    }

    public ActionPairLambda(AppViewModel state, xi.a_2 config, xi.a_2 onSecondary, boolean enabled, xi.a_2 viewModel, int code) {
        this.caseIndex = 1;
        this.state = state;
        // The parameter named config is stored as onPrimary and viewModel is stored as config, so
        // they become the second and fifth arguments to WalkHomeScreen.
        this.onPrimary = config;
        this.onSecondary = onSecondary;
        this.enabled = enabled;
        this.config = viewModel;
    }
}
