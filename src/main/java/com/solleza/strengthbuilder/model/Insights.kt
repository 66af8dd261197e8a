package com.solleza.strengthbuilder.model

import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * Statistical helpers that turn raw tracking history into user-facing guidance.
 *
 * Everything here is pure and deterministic — no Android types, no I/O. All estimates are
 * derived from the user's own logged history; pieces without enough data return null
 * rather than a guess.
 */

// ─── Weight trend → goal projection ────────────────────────────────────────

/**
 * Fits a least-squares line through the logged weights to estimate the goalward trajectory.
 * Needs at least 2 dated entries. The projection is omitted when the user isn't trending
 * toward their goal, when they're already at it, or when the line never gets there.
 */
fun buildWeightProjection(history: List<BodyEntry>, goalKg: Float?): WeightProjection? {
    // Parse + de-dup by day (the first same-day entry wins), sort ascending by date.
    val points = history
        .mapNotNull { entry ->
            entry.weight?.let { w -> Pair(entry.date, w.toFloat()) }
        }
        .mapNotNull { (date, weight) ->
            runCatching { LocalDate.parse(date).toEpochDay() }
                .getOrNull()?.let { epochDay -> Pair(epochDay, weight) }
        }
        .sortedBy { it.first }
        .distinctBy { it.first }
    // Fewer than two distinct parseable days cannot define a slope.
    if (points.size < 2) return null

    // x is counted in days since the earliest entry.
    val origin = points.first().first
    val xs = points.map { (it.first - origin).toDouble() }
    val ys = points.map { it.second.toDouble() }
    val meanX = xs.average()
    val meanY = ys.average()
    val numerator = xs.indices.sumOf { (xs[it] - meanX) * (ys[it] - meanY) }
    val denominator = xs.sumOf { (it - meanX) * (it - meanX) }
    // Example: 80 kg on day 0 and 79.3 kg on day 7 give -0.1 kg/day.
    val slopePerDay = if (denominator == 0.0) 0.0 else numerator / denominator // kg/day

    val latest = points.last()
    val latestEpochDay = latest.first
    val latestWeight = latest.second
    val weeklyRate = (slopePerDay * 7).toFloat()

    var projectedDate: String? = null
    var daysToGoal: Int? = null
    // Slopes under 1e-4 kg/day count as flat and get no projection.
    if (goalKg != null && kotlin.math.abs(slopePerDay) > 1e-4) {
        val gap = goalKg - latestWeight
        // A gap of exactly zero fails both checks, so a user already at the goal gets no date.
        val movingTowardGoal = (gap < 0f && slopePerDay < 0) || (gap > 0f && slopePerDay > 0)
        if (movingTowardGoal) {
            // Example: a gap of -2 kg at -0.1 kg/day gives 20 days. A result that rounds to 0
            // falls outside the range below.
            val daysNeeded = (gap / slopePerDay).roundToInt()
            // Only surface horizons that reach within ~10 years; anything beyond is noise.
            if (daysNeeded in 1..3650) {
                daysToGoal = daysNeeded
                projectedDate = LocalDate.ofEpochDay(latestEpochDay + daysNeeded).toString()
            }
        }
    }

    return WeightProjection(
        currentWeight = latestWeight,
        targetWeight = goalKg,
        weeklyRateKg = weeklyRate,
        etaDateIso = projectedDate,
        etaDaysAway = daysToGoal,
        dataPoints = points.size
    )
}

/** Human-readable rate phrase ("0.4 kg/week down"), trimming noise near zero. */
fun WeightProjection.ratePhrase(): String {
    val rate = kotlin.math.abs(weeklyRateKg)
    // Rates this small would otherwise print as "0.0 kg/week".
    if (rate < 0.05f) return "holding steady"
    val direction = if (weeklyRateKg < 0) "down" else "up"
    return "%.1f kg/week %s".format(rate, direction)
}

// ─── Weekly digest ─────────────────────────────────────────────────────────

/**
 * Condenses the week's step and calorie maps into the few numbers worth showing.
 * [goalSteps] is used to count goal days and is carried into the digest.
 */
fun buildWeeklyDigest(
    weeklySteps: List<Pair<String, Int>>,
    weeklyCalories: List<Pair<String, Int>>,
    goalSteps: Int
): WeeklyDigest {
    val totalSteps = weeklySteps.sumOf { it.second }
    val activeDays = weeklySteps.count { it.second > 0 }
    // Integer division truncates the average.
    val averageSteps = if (weeklySteps.isNotEmpty()) totalSteps / weeklySteps.size else 0
    // A goal of zero or less means no day counts as meeting it.
    val daysMetGoal = weeklySteps.count { it.second >= goalSteps && goalSteps > 0 }

    val bestDay = weeklySteps.maxByOrNull { it.second }
    // Zero-step days are skipped, so the quietest day is always one with some activity.
    val quietestDay = weeklySteps.filter { it.second > 0 }.minByOrNull { it.second }
    val caloriesBurned = weeklyCalories.sumOf { it.second }

    // bestDay is null when every day has zero steps, while bestDaySteps stays 0.
    return WeeklyDigest(
        totalSteps = totalSteps,
        avgSteps = averageSteps,
        daysGoalHit = daysMetGoal,
        daysTracked = activeDays,
        totalCaloriesBurned = caloriesBurned,
        bestDayLabel = bestDay?.first?.takeIf { bestDay.second > 0 },
        bestDaySteps = bestDay?.second ?: 0,
        worstDayLabel = quietestDay?.first,
        worstDaySteps = quietestDay?.second ?: 0,
        stepGoal = goalSteps
    )
}

// ─── Adaptive goal suggestion ──────────────────────────────────────────────

/**
 * Compares the recent daily average to [currentGoal] and proposes a calibrated target.
 * Requires at least 3 logged days so the suggestion reflects a real pattern, not one spike.
 */
fun buildAdaptiveGoal(
    averageSteps: Int,
    activeDays: Int,
    currentGoal: Int
): AdaptiveGoalSuggestion? {
    // Returns null with fewer than three active days or a non-positive goal.
    if (activeDays < 3 || currentGoal <= 0) return null

    // The +2000 case must be checked before +1000. Rounding also applies to an unchanged goal:
    // 7300 becomes 7500 and reads as higher.
    val suggested = when {
        // Cruising well past the goal — set a new, meaningful stretch.
        averageSteps >= currentGoal + 2000 -> currentGoal + 1000
        averageSteps >= currentGoal + 1000 -> currentGoal + 500
        // Sustained shortfall — pull it back to a realistic, winnable number.
        averageSteps < currentGoal - 2000 -> (currentGoal - 1000).coerceAtLeast(4000)
        else -> currentGoal
    }.let { ((it + 250) / 500) * 500 } // nearest 500 for a clean, readable target

    // This compares against the rounded value. Example: goal 7300 and average 9400 give 8300,
    // which rounds to 8500.
    val message = when {
        suggested > currentGoal ->
            "You're averaging ${formatSteps(averageSteps)}/day — ready to aim higher."
        suggested < currentGoal ->
            "Your goal's been a stretch lately. ${formatSteps(suggested)} keeps the momentum going."
        else -> "Your goal is well matched to your recent activity."
    }
    return AdaptiveGoalSuggestion(currentGoal, suggested, message)
}

/**
 * The "%,d" grouping separator follows the default locale.
 */
fun formatSteps(steps: Int): String =
    if (steps >= 1000) "%,d".format(steps) else steps.toString()
