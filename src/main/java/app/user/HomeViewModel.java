package app.user;

import androidx.lifecycle.ViewModel;

import app.geo.LifecycleLaunch;
import app.routes.ChatRepository;
import app.routes.SuspendTaskContinuation;
import app.ui3.AppUi;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.google.firebase.auth.FirebaseUser;

/**
 * Holds home screen state; uiState is only replaced through compareAndSet, never assigned
 * directly.
 */
public final class HomeViewModel extends ViewModel {
    
    public final ChatRepository repository;
    
    public final MutableStateFlow uiState;
    
    public final lj.j0_2 state;
    
    public HomeViewModel() {
        // Reads the repository's static field before the instance is fetched.
        final ki.n_2 repositoryHolder = ChatRepository.timeUnit;
        this.repository = AppUi.getLazyInstance();
        this.uiState = StateFlowKt.MutableStateFlow(new app.user.UiState(true, EmptyList.INSTANCE, null));
        this.state = new lj.j0_2(this.uiState);
        // The branch depends only on the id, which is an empty string when nobody is signed in or
        // the uid is null; the else branch launches the load.
        if (gj.i.K0(this.currentUserId())) {
            MutableStateFlow flow;
            app.user.UiState uiState;
            // Retries until no concurrent writer changed the state between the read and the write,
            // so this update is never lost.
            do {
                flow = this.uiState;
                uiState = (app.user.UiState) flow.getValue();
            } while (!flow.compareAndSet(uiState, uiState.copy(false, uiState.getUsers(), uiState.getToast())));
        }
        else {
            LifecycleLaunch.launchInLifecycle(this, new SuspendTaskContinuation(this, null));
        }
    }
    
    /**
     * Never returns null: an empty string comes back when there is no current user or the uid is
     * null.
     */
    public final String currentUserId() {
        final FirebaseUser currentUser = this.repository.auth.getCurrentUser();
        if (currentUser != null) {
            final String uid = currentUser.getUid();
            if (uid != null) {
                return uid;
            }
        }
        return "";
    }
}
