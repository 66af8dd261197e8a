/*
 * Click handler for a walk session. Mode 0 toggles a manual pause on the view model while a walk
 * is running, and any other mode calls stopWalk.
 */
package app.ui2;

import android.os.SystemClock;
import app.user.WalkSessionUiState;
import app.user.WalkViewModel;

public final class TimerController implements xi.a_2 {
    public final int $mode;
    public final WalkViewModel $viewModel;

    public TimerController(WalkViewModel $viewModel2, int $mode2) {
        this.$mode = $mode2;
        this.$viewModel = $viewModel2;
    }

    @Override
    public final Object invoke() {
        switch (this.$mode) {
            case 0:
                {
                    WalkViewModel viewModel = this.$viewModel;
                    kotlinx.coroutines.flow.StateFlow uiState = viewModel.getState();
                    // When the session is not running, the toggle is ignored and updateActiveTime
                    // is not called.
                    if (((WalkSessionUiState) uiState.getValue()).isRunning) {
                        boolean manualPaused = viewModel.manualPaused;
                        viewModel.manualPaused = !manualPaused;
                        // Resuming: drop auto-pause state and restart the movement timers
                        if (manualPaused) {
                            viewModel.autoPaused = false;
                            viewModel.autoPauseAnchor = null;
                            viewModel.lastMovedAt = SystemClock.elapsedRealtime();
                            // lastFixAt is reset only when gpsReady is true; otherwise it keeps
                            // its earlier value.
                            if (((WalkSessionUiState) uiState.getValue()).gpsReady) {
                                viewModel.lastFixAt = SystemClock.elapsedRealtime();
                            }
                        }
                        // Runs after every toggle, whether it pauses or resumes.
                        viewModel.updateActiveTime();
                    }
                    return ki.q_2.a;
                }
            default:
                this.$viewModel.stopWalk();
                return ki.q_2.a;
        }
    }
}
