package app.anim

import app.priority.WriteSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Stand-in for a Compose foundation state written under MutatePriority (ScheduledAction's owner and writer): a write to make after [delayMillis]; [value] is the position written, null keeps the current one. */
class WriteRequest(val delayMillis: Long, val value: Long?)

/**
 * Writes a position, one writer at a time: [perform] waits for its turn and the request's delay, then
 * writes; [update] moves the position at once and says whether the move is settled.
 */
class ActionWriter {
    private val mutex = Mutex()
    val position = MutableStateFlow(0L)
    var settled: Boolean = true
        private set
    var lastSource: WriteSource = WriteSource.Default
        private set

    suspend fun perform(source: WriteSource, request: WriteRequest) {
        mutex.withLock {
            lastSource = source
            if (request.delayMillis > 0) delay(request.delayMillis)
            request.value?.let { position.value = it }
        }
    }

    fun update(value: Long, settled: Boolean) {
        position.value = value
        this.settled = settled
    }
}

/** Owns the writer its scheduled actions write through. */
class ActionOwner(val writer: ActionWriter = ActionWriter())

/** Waiting on a writer. */
object ScheduleSupport {
    /** Suspends until [writer]'s position has reached [target]; gives the position then. */
    suspend fun awaitUntil(writer: ActionWriter, target: Long): Long = writer.position.first { it >= target }
}
