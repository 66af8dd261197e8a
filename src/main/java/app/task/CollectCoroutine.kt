/*
 * Streams the host state's events into handleHostEvent and carries each returned version forward
 * as the last-seen position for the next event. Because collectLatest is used, a newer event
 * cancels any unfinished handling of an older one. The receiver scope is passed along so the
 * handler can cancel the whole collection.
 */
package app.task

import android.content.Context
import app.flow2.HostState
import app.glance.ParserSource
import app.glance.WidgetSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectHostEvents(
    delta: HostState,
    session: WidgetSession,
    accumulator: MutableStateFlow<Boolean>,
    nonce: Context,
    salt: ParserSource,
    payload: LinearGradient2,
    output: TimeReading
) {
    // The starting position is the state's version at collection time, so events at or below it
    // can count as already seen.
    var position = delta.version
    val source = delta.events
    source.collectLatest { event ->
        position = handleHostEvent(
            event,
            delta,
            position,
            accumulator,
            nonce,
            salt,
            session,
            payload,
            output,
            this@collectHostEvents
        )
    }
}
