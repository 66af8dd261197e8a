package app.ui2;

import app.geo.LifecycleLaunch;
import app.user.AdminActionJob;
import app.user.AdminViewModel;
import app.user.UserProfileUpdate;

/**
 * action 0 updates the current uid's profile with text. Every other value launches AdminActionJob
 * with text instead.
 */
public final class NamedRequestActions implements xi.a_2 {
    public final int action;
    public final AdminViewModel viewModel;
    public final String text;

    public NamedRequestActions(AdminViewModel adminViewModel, String string2, int n) {
        this.action = n;
        this.viewModel = adminViewModel;
        this.text = string2;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            default: {
                launchAction();
                return ki.q_2.a;
            }
            case 0: 
        }
        AdminViewModel adminViewModel = this.viewModel;
        String uid = adminViewModel.getUid();
        // Without a uid, no update is launched.
        if (uid == null) return ki.q_2.a;
        String text = this.text;
        // A null text counts as blank before gj.i.K0 is called, so K0 never receives null.
        boolean blank = text == null || gj.i.K0(text);
        LifecycleLaunch.launch(adminViewModel, new UserProfileUpdate(adminViewModel, uid, text, blank, null, 1));
        return ki.q_2.a;
    }

    private void launchAction() {
        LifecycleLaunch.launch(this.viewModel, new AdminActionJob(this.viewModel, this.text, null, 2));
    }
}
