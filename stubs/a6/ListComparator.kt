// Stand-in for a merged Comparator lambda class under its lost name (kind picks the ordering): kind 9 puts
// leaderboard users with the most weekly steps first.
package a6

import com.solleza.strengthbuilder.model.LeaderboardUser

class ListComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        9 -> (b as LeaderboardUser).weeklySteps.compareTo((a as LeaderboardUser).weeklySteps)
        else -> throw UnsupportedOperationException("a6.ListComparator kind $kind")
    }
}
