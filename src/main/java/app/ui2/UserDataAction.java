/*
 * Acts on the signed-in Firebase user's uid through the AppViewModel. Kind 0 wraps flag in a
 * BooleanStateSetter. It then either shows a message and runs the setter at once, or passes the
 * setter and uid to a RepositoryLaunchBlock launched via LifecycleLaunch. Any other kind sets flag
 * false first, then shows a message or launches a RepositoryLaunchBlock with the uid.
 */
package app.ui2;

import com.google.firebase.auth.FirebaseUser;
import app.geo.LifecycleLaunch;
import app.user.AppViewModel;

public final class UserDataAction implements xi.a_2 {

    public final int kind; public final AppViewModel repository;
    public final c1.h1_2 flag;

    public UserDataAction(AppViewModel appViewModel, c1.h1_2 mutableState, int i) {
        this.kind = i;
        this.repository = appViewModel;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BooleanStateSetter setter = new BooleanStateSetter(flag, 15);
                AppViewModel appViewModel = repository;
                FirebaseUser currentUser = appViewModel.authRepository.auth.getCurrentUser();
                String uid;
                // A null user and a null uid are both treated as not signed in. In that case the
                // setter runs right away; when a user is signed in, the setter goes to the
                // launched block instead of being called here.
                if (currentUser == null || (uid = currentUser.getUid()) == null) {
                    appViewModel.showMessage("Not signed in");
                    setter.invoke();
                } else {
                    LifecycleLaunch.launchInLifecycle(appViewModel, new RepositoryLaunchBlock(appViewModel, setter, uid, null, 9));
                }
                return ki.q_2.a;
            }
            default: {
                // The flag is cleared before the uid check, so it ends false whether or not a user
                // is signed in.
                flag.setValue(false);
                AppViewModel viewModel = repository;
                FirebaseUser currentUser2 = viewModel.authRepository.auth.getCurrentUser();
                String uid2 = currentUser2 != null ? currentUser2.getUid() : null;
                if (uid2 == null) {
                    viewModel.showMessage("Sign in to reset your data");
                    return ki.q_2.a;
                }
                LifecycleLaunch.launchInLifecycle(viewModel, new RepositoryLaunchBlock(viewModel, uid2, null, 10));
                return ki.q_2.a;
            }
        }
    }
}
