/*
 * View model publishing a FeedbackUiState through a MutableStateFlow, which is also wrapped in
 * lj.j0_2. It starts with an empty list, two false flags and a null value. The loader (a
 * SuspendLambdaDispatcher with code 21) is launched only when gj.i.K0 rejects the current Firebase
 * uid. updateSearchQuery writes the query atomically.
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

import com.google.firebase.auth.FirebaseUser;

public final class SessionViewModel extends ViewModel {
    
    public final ChatRepository repository;
    
    public final MutableStateFlow uiState;
    
    public final lj.j0_2 state;
    
    public SessionViewModel() {
        // Reads the repository's static field before the instance is fetched.
        final ki.n_2 repositoryHolder = ChatRepository.timeUnit;
        this.repository = AppUi.getLazyInstance();
        // Initial state: empty list, both flags false, and a null value in the fourth slot.
        this.uiState = StateFlowKt.MutableStateFlow(new app.user.FeedbackUiState(EmptyList.INSTANCE, false, false, null));
        this.state = new lj.j0_2(this.uiState);
        // If gj.i.K0 accepts the uid, the constructor returns and the initial state stays as
        // built, with no load started.
        if (gj.i.K0(this.currentUserId())) {
            return;
        }
        LifecycleLaunch.launchInLifecycle(this, new SuspendLambdaDispatcher(this, null, 21));
    }
    
    /**
     * Returns the current user's uid, falling back to an empty string when there is no user or the
     * uid is null.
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
    
    /**
     * Compare-and-set loop that swaps in a copy with the new query, rereading the state and
     * retrying if another update landed first.
     */
    public final void updateSearchQuery(String query) {
        MutableStateFlow flow;
        FeedbackUiState feedbackUiState;
        do {
            flow = this.uiState;
            feedbackUiState = (FeedbackUiState) flow.getValue();
        } while (!flow.compareAndSet(feedbackUiState, FeedbackUiState.copy(feedbackUiState, null, false, false, query, 7)));
    }
}
