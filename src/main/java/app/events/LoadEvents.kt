package app.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Tells listeners that a screen's data has finished loading. */
object LoadEvents {
    private val loaded = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** One Unit per finished load. */
    val events: SharedFlow<Unit> = loaded.asSharedFlow()

    @JvmStatic
    fun onLoaded() {
        loaded.tryEmit(Unit)
    }
}
