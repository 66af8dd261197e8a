// Stand-in for Health Connect's aggregation time checks under a readable name: whether an instant falls in a window
// [start, end); local-time windows read the instant at its zone offset (the system's when none).
package app.time

import app.health.TimeWindow
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

object TimeRanges {
    @JvmStatic
    fun isWithin(time: Instant, window: TimeWindow, offset: ZoneOffset?): Boolean {
        if (window.startTime != null || window.endTime != null) {
            return (window.startTime == null || !time.isBefore(window.startTime)) &&
                (window.endTime == null || time.isBefore(window.endTime))
        }
        val local = LocalDateTime.ofInstant(time, offset ?: ZoneId.systemDefault())
        return (window.localStartTime == null || !local.isBefore(window.localStartTime)) &&
            (window.localEndTime == null || local.isBefore(window.localEndTime))
    }
}
