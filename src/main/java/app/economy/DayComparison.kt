/*
 * Tells whether thenMs falls on an earlier calendar date than nowMs in the device's default time
 * zone.
 */
package app.economy

import java.time.Instant
import java.time.ZoneId

internal object DayComparison {
    fun isBeforeDay(thenMs: Long, nowMs: Long): Boolean {
        val zone = ZoneId.systemDefault()
        return Instant.ofEpochMilli(thenMs).atZone(zone).toLocalDate().toEpochDay() <
                Instant.ofEpochMilli(nowMs).atZone(zone).toLocalDate().toEpochDay()
    }
}
