/*
 * View model holding a RolePermissionUiState in a MutableStateFlow, which is also wrapped in
 * lj.j0_2. It starts with a null value, an empty list and a false flag. Unlike the home and
 * session models, it always launches its loader (a SuspendLambdaDispatcher with code 25) from the
 * constructor. setQuery is its only public write path.
 */
package app.user;

import androidx.lifecycle.ViewModel;

import app.geo.LifecycleLaunch;
import app.routes.ChatRepository;
import app.ui2.SuspendLambdaDispatcher;
import app.ui3.AppUi;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProfileViewModel extends ViewModel {
    
    public final ChatRepository repository;
    
    public final MutableStateFlow uiState;
    
    public final lj.j0_2 state;
    
    public ProfileViewModel() {
        // Reads the repository's static field before the instance is fetched.
        final ki.n_2 repositoryHolder = ChatRepository.timeUnit;
        this.repository = AppUi.getLazyInstance();
        // Initial state: null first value, an empty list and the flag false.
        this.uiState = StateFlowKt.MutableStateFlow(new app.user.RolePermissionUiState(null, EmptyList.INSTANCE, false));
        this.state = new lj.j0_2(this.uiState);
        LifecycleLaunch.launchInLifecycle(this, new SuspendLambdaDispatcher(this, null, 25));
    }
    
    /**
     * Replaces the state with a copy carrying the new query, retrying whenever a concurrent update
     * wins the compare-and-set.
     */
    public final void setQuery(final String s) {
        MutableStateFlow flow;
        app.user.RolePermissionUiState rolePermissionUiState;
        do {
            flow = this.uiState;
            rolePermissionUiState = (app.user.RolePermissionUiState) flow.getValue();
        } while (!flow.compareAndSet(rolePermissionUiState, app.user.RolePermissionUiState.copy(rolePermissionUiState, null, false, s, 3)));
    }
}
