/*
 * Maps an action number to one admin operation on the stored AdminViewModel. Actions 0 to 2 launch
 * a job for the view model's current uid and skip it when the uid is null. Action 3 refreshes
 * data, and any higher value requests the next page of users. Jobs start through
 * LifecycleLaunch.launch against the view model.
 */
package app.ui2;

import app.geo.LifecycleLaunch;
import app.user.AdminActionJob;
import app.user.AdminUiState;
import app.user.AdminViewModel;
import app.user.UserProfileUpdate;

public final class ViewModelActions implements xi.a_2 {
    public final int action;
    public final AdminViewModel viewModel;

    public ViewModelActions(AdminViewModel adminViewModel, int n) {
        this.action = n;
        this.viewModel = adminViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            // Actions 0 and 1 both launch UserProfileUpdate with null text and true. They differ
            // only in the last argument: 2 for action 0 and 0 for action 1.
            case 0: {
                AdminViewModel viewModel = this.viewModel;
                String uid = viewModel.getUid();
                if (uid != null) {
                    LifecycleLaunch.launch(viewModel, new UserProfileUpdate(viewModel, uid, null, true, null, 2));
                }
                return ki.q_2.a;
            }
            case 1: {
                AdminViewModel viewModel = this.viewModel;
                String uid = viewModel.getUid();
                if (uid != null) {
                    LifecycleLaunch.launch(viewModel, new UserProfileUpdate(viewModel, uid, null, true, null, 0));
                }
                return ki.q_2.a;
            }
            case 2: {
                AdminViewModel viewModel = this.viewModel;
                String uid = viewModel.getUid();
                if (uid != null) {
                    // The uid goes into the same AdminActionJob position that NamedRequestActions
                    // fills with its text.
                    LifecycleLaunch.launch(viewModel, new AdminActionJob(viewModel, uid, null, 4));
                }
                return ki.q_2.a;
            }
            case 3: {
                this.viewModel.refreshData();
                return ki.q_2.a;
            }
            // Every action number above 3 reaches this paging branch.
            default: {
                AdminViewModel viewModel = this.viewModel;
                AdminUiState adminUiState = (AdminUiState)viewModel.state.getValue();
                // Loads the next page only while idle, with more users left and no active search.
                if (!adminUiState.getLoadingMoreUsers() && adminUiState.getHasMoreUsers() && gj.i.K0(adminUiState.getUserQuery())) {
                    LifecycleLaunch.launch(viewModel, new SuspendLambdaDispatcher(viewModel, null, 16));
                }
                return ki.q_2.a;
            }
        }
    }
}
