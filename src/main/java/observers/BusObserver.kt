package observers

/** Observes each event of events.EventBus. */
fun interface BusObserver {
    fun onEvent(event: Any?)
}
