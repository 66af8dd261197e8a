/*
 * Groups the challenge screen's callbacks around one ChallengeViewModel, with the action number
 * picking the branch. Action 0 tries to join, action 1 launches a ChallengeActionCoroutine, and
 * every other value dismisses. Actions 0 and 1 read the currently selected challenge from the view
 * model's ChallengesUiState and do nothing when none is selected. Both start their work through
 * LifecycleLaunch.launch against the view model.
 */
package app.ui2;

import app.geo.LifecycleLaunch;
import app.user.ChallengeActionCoroutine;
import app.user.ChallengeViewModel;
import app.user.ChallengesUiState;
import com.google.firebase.auth.FirebaseUser;
import com.solleza.strengthbuilder.model.Challenge;

public final class ChallengeJoinActions implements xi.a_2 {
    public final int action;
    public final ChallengeViewModel viewModel;

    public ChallengeJoinActions(ChallengeViewModel challengeViewModel, int n) {
        this.action = n;
        this.viewModel = challengeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                ChallengeViewModel challengeViewModel = this.viewModel;
                lj.y0_2 state = challengeViewModel.state;
                Challenge challenge = ((ChallengesUiState)state.getValue()).selected;
                // The join checks run in this order: no signed-in Firebase user shows "Sign in to
                // join", an ended challenge shows "This challenge has ended", and only after both
                // checks pass is the androidx.lifecycle.q0_2 job launched with the challenge and
                // the user.
                if (challenge != null) {
                    FirebaseUser firebaseUser = challengeViewModel.getRepository().auth.getCurrentUser();
                    if (firebaseUser == null) {
                        challengeViewModel.setMessage("Sign in to join");
                    } else if (((ChallengesUiState)state.getValue()).ended) {
                        challengeViewModel.setMessage("This challenge has ended");
                    } else {
                        LifecycleLaunch.launch(challengeViewModel, (kotlin.jvm.functions.Function2) new androidx.lifecycle.q0_2(challengeViewModel, challenge, firebaseUser, null, 22));
                    }
                }
                return ki.q_2.a;
            }
            case 1: {
                ChallengeViewModel challengeViewModel = this.viewModel;
                Challenge challenge = ((ChallengesUiState)challengeViewModel.state.getValue()).selected;
                if (challenge != null) {
                    LifecycleLaunch.launch(challengeViewModel, new ChallengeActionCoroutine(challengeViewModel, challenge, null, 1));
                }
                return ki.q_2.a;
            }
            // Action 2 and every value above it take the same dismiss path.
            case 2:
                this.viewModel.dismiss();
                break;
            default:
                this.viewModel.dismiss();
                break;
        }
        return ki.q_2.a;
    }
}
