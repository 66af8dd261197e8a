package app.economy

/** Coin rewards, the numbers of EconomyConfig and DailyClaimTransaction. */
object RewardConfig {
    object Daily {
        /** 20 coins on the first day of a streak, 10 more for each further day, at most 80. */
        fun dailyAmount(streakDays: Int): Long {
            val s = if (streakDays < 1) 1 else streakDays
            return minOf(s - 1, 6) * 10L + 20L
        }
    }

    object Walk {
        /** 10 coins for each 1000 steps. */
        fun coinsPerSteps(steps: Int): Long = if (steps <= 0) 0L else steps.toLong() * 10L / 1000L
    }
}
