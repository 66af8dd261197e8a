/*
 * Zero-argument callback that reads the current LeaderboardUiState from the held state when
 * invoked and passes its myUsername, together with the stored Context, to
 * AppHelpers.openForUsername.
 */
package app.ui2;

import android.content.Context;
import app.shared.AppHelpers;
import app.user.LeaderboardUiState;

public final class OpenUrlAction implements xi.a_2 {
    public final int $variant;
    public final Context $context;
    public final c1.h1_2 $leaderboardState;

    public OpenUrlAction(Context context, c1.h1_2 leaderboardState, int variant) {
        this.$variant = variant;
        this.$context = context;
        this.$leaderboardState = leaderboardState;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0: {
                // The state is read at call time rather than at construction, so the username
                // comes from whatever value $leaderboardState holds at the moment of the call.
                String myUsername = ((LeaderboardUiState) this.$leaderboardState.getValue()).myUsername;
                AppHelpers.openForUsername(this.$context, myUsername);
                break;
            }
            default: {
                String myUsername2 = ((LeaderboardUiState) this.$leaderboardState.getValue()).myUsername;
                AppHelpers.openForUsername(this.$context, myUsername2);
                break;
            }
        }
        return ki.q_2.a;
    }
}
