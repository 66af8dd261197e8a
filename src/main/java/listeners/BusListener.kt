package listeners

/** Hears each event of events.EventBus. */
fun interface BusListener {
    fun onEvent(event: Any?)
}
