// Stand-in for a library event list under a readable name (plain): add(event).
package app.vectors

class EventSink {
    @JvmField val events = ArrayList<app.modifier.EventValue>()
    fun add(event: app.modifier.EventValue) {
        events.add(event)
    }
}
