// Stand-in for Health Connect's time range under its lost name: a = start, b = end, c = local start (plain).
package h6

import java.time.Instant
import java.time.LocalDateTime

class a_2(@JvmField val a: Instant?, @JvmField val b: Instant, @JvmField val c: LocalDateTime?)
