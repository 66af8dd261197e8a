package events

import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's in-process events; listeners and observers collect them (BackgroundTask kinds 7 and 11). */
object EventBus {
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
