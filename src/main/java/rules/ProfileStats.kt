package rules

import screens.HomeUiState

/** The counts a profile shows. */
data class ProfileStats(val streakDays: Int) {
    companion object {
        @JvmStatic
        fun from(state: HomeUiState): ProfileStats = ProfileStats(state.streakDays.coerceAtLeast(0))
    }
}
