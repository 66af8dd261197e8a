package maps.internal

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

/** Shared pieces of the leaderboard and cosmetics screens. */
object LeaderboardHelpers {
    /** The filled check mark of an equipped item. */
    @JvmStatic
    fun getFilledCheckIcon(): f2.f_2 = f2.f_2.of(Icons.Filled.Check)
}
