// Stand-in for Glance's time source under a readable name (now = the current time in milliseconds).
package app.task

interface TimeReading {
    val now: Long
}
