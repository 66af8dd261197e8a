/*
 * Records one walking session: the user, step count, coins earned, and start and end times.
 */
package app.social

data class WalkingSession(
        val userId: String,
        val steps: Int,
        val coinsEarned: Long,
        val startTime: Long,
        val endTime: Long
)
