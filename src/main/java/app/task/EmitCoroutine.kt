/*
 * Handles one host event at a time. It cancels the scope, ignores the event, or re-resolves the
 * widget session with the current parser and marks the staleness flow once.
 */
package app.task

import android.content.Context
import app.config.BlockParser
import app.flow2.HostEvent
import app.flow2.HostState
import app.glance.ParserSource
import app.glance.WidgetSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

// Returns the version that counts as seen after handling the event.
internal suspend fun handleHostEvent(
    result: HostEvent,
    record: HostState,
    lastSeen: Long,
    staleness: MutableStateFlow<Boolean>,
    context: Context,
    policy: ParserSource,
    session: WidgetSession,
    gradient: LinearGradient2,
    service: TimeReading,
    scope: CoroutineScope
): Long {
    // Ordinal 0 cancels the caller's scope and ordinal 4 continues. Every other ordinal returns
    // lastSeen unchanged, so the version is not advanced.
    when (result.ordinal) {
        0 -> {
            scope.cancel()
            return lastSeen
        }
        4 -> Unit
        else -> return lastSeen
    }
    // Skips the session update when this version was already handled and the flag is already true.
    // Example: lastSeen 5, version 5, flag true returns 5 at once.
    if (record.version <= lastSeen && staleness.value) {
        return record.version
    }
    val parser: BlockParser = policy.current()
    val resolved = session.update(context, parser)
    // Emits true only on the first successful update while the flag is false, and records the time
    // at that moment.
    if (!staleness.value && resolved) {
        staleness.emit(true)
        gradient.setTime(service.now)
    }
    return record.version
}
