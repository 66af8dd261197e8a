/*
 * Holds the challenge screen's immutable state, which is changed by copying. A static helper
 * rebuilds a state from explicit field values plus a bit mask that picks which fields to carry
 * over from an existing state.
 */
package app.user

import com.solleza.strengthbuilder.model.Challenge

data class ChallengesUiState(
    val challenges: List<Challenge> = emptyList(),
    @JvmField val selected: Challenge? = null,
    val leaderboard: List<com.solleza.strengthbuilder.model.ChallengeEntry> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingBoard: Boolean = false,
    val signedIn: Boolean = false,
    val myUid: String? = null,
    val iJoined: Boolean = false,
    val myScore: Double = 0.0,
    @JvmField val ended: Boolean = false,
    val winnerName: String? = null,
    val syncing: Boolean = false,
    val toast: String? = null
) {
    companion object {
        /** copy() as the decompiled callers make it: bit i of [mask] keeps [current]'s own value of field i. */
        @JvmStatic
        fun copyWith(
            current: ChallengesUiState, challenges: List<Challenge>?, selected: Challenge?,
            leaderboard: List<*>?, isLoading: Boolean, isLoadingBoard: Boolean,
            signedIn: Boolean, myUid: String?, iJoined: Boolean, myScore: Double, ended: Boolean, winnerName: String?,
            syncing: Boolean, toast: String?, mask: Int,
        ): ChallengesUiState {
            // Bit i matches the field's constructor position. For example, mask 3 (binary 11)
            // keeps challenges and selected and takes the other eleven fields from the arguments.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // When a bit is clear, challenges and leaderboard must be non-null or the !! throws.
            // Leaderboard elements that are not ChallengeEntry are dropped. A mask of 8191, with
            // all thirteen bits set, returns a state equal to current.
            return ChallengesUiState(
                if (keep(0)) current.challenges else challenges!!, if (keep(1)) current.selected else selected,
                if (keep(2)) current.leaderboard else leaderboard!!.filterIsInstance<com.solleza.strengthbuilder.model.ChallengeEntry>(), if (keep(3)) current.isLoading else isLoading,
                if (keep(4)) current.isLoadingBoard else isLoadingBoard, if (keep(5)) current.signedIn else signedIn,
                if (keep(6)) current.myUid else myUid, if (keep(7)) current.iJoined else iJoined,
                if (keep(8)) current.myScore else myScore, if (keep(9)) current.ended else ended,
                if (keep(10)) current.winnerName else winnerName, if (keep(11)) current.syncing else syncing,
                if (keep(12)) current.toast else toast,
            )
        }
    }
}
