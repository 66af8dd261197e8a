// Stand-in for Health Connect's aggregation overlap under a readable name: the share of a nutrition record's duration
// that lies in the window (0 when none does).
package app.health

import androidx.health.connect.client.records.NutritionRecord
import java.time.Duration
import java.time.Instant
import java.time.ZoneId

object IntervalOverlap {
    @JvmStatic
    fun overlapFraction(record: NutritionRecord, window: TimeWindow): Double {
        val zone = record.startZoneOffset ?: ZoneId.systemDefault()
        val start: Instant = window.startTime ?: window.localStartTime?.atZone(zone)?.toInstant() ?: Instant.MIN
        val end: Instant = window.endTime ?: window.localEndTime?.atZone(zone)?.toInstant() ?: Instant.MAX
        val from = maxOf(record.startTime, start)
        val to = minOf(record.endTime, end)
        val total = Duration.between(record.startTime, record.endTime).toMillis()
        if (!from.isBefore(to)) return 0.0
        if (total <= 0) return 1.0
        return Duration.between(from, to).toMillis().toDouble() / total
    }
}
