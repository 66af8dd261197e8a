// Stand-in for Health Connect's TimeRangeFilter under a readable name: instant bounds or local date-time bounds (null =
// open).
package app.health

import java.time.Instant
import java.time.LocalDateTime

class TimeWindow(
    @JvmField val startTime: Instant? = null,
    @JvmField val endTime: Instant? = null,
    @JvmField val localStartTime: LocalDateTime? = null,
    @JvmField val localEndTime: LocalDateTime? = null,
)
