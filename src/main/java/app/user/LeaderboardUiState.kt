/*
 * Immutable leaderboard screen state, plus a companion builder that derives a changed copy by
 * choosing, field by field through a bit mask, between the current value and a passed argument.
 */
package app.user

data class LeaderboardUiState(
    val mode: LeaderboardMode,
    val globalUsers: List<Any?>,
    val friendUsers: List<Any?>,
    val incomingRequests: List<Any?>,
    val myUid: String?,
    @JvmField val myUsername: String,
    val signedIn: Boolean,
    val isLoading: Boolean,
    val toast: String?,
) {
    companion object {
        /** copy() as the decompiled callers make it: bit i of [mask] keeps [current]'s own value of field i. */
        @JvmStatic
        fun copyWith(
            current: LeaderboardUiState, mode: LeaderboardMode?, globalUsers: List<Any?>?, friendUsers: List<Any?>?,
            incomingRequests: List<Any?>?, myUid: String?, myUsername: String?, signedIn: Boolean, isLoading: Boolean,
            toast: String?, mask: Int,
        ): LeaderboardUiState {
            // Bit i matches the i-th constructor parameter in declaration order, so mask 510 (bits
            // 1 to 8 set) keeps every field except mode, which then comes from the mode argument.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // A clear bit takes the argument instead; for the non-null fields a null argument
            // whose bit is clear throws NullPointerException through !!.
            return LeaderboardUiState(
                if (keep(0)) current.mode else mode!!, if (keep(1)) current.globalUsers else globalUsers!!,
                if (keep(2)) current.friendUsers else friendUsers!!, if (keep(3)) current.incomingRequests else incomingRequests!!,
                if (keep(4)) current.myUid else myUid, if (keep(5)) current.myUsername else myUsername!!,
                if (keep(6)) current.signedIn else signedIn, if (keep(7)) current.isLoading else isLoading,
                if (keep(8)) current.toast else toast,
            )
        }
    }
}

