package app.anim

import kotlinx.coroutines.sync.Mutex

/** Stand-in for Compose foundation's PressGestureScopeImpl:
 * The state of one press: reset() starts it, release() or cancel() ends it; tryAwaitRelease() suspends until
 * then and tells whether it ended with a release.
 */
class ActionState {
    private val mutex = Mutex(locked = false)
    private var released = false
    private var canceled = false

    suspend fun reset() {
        mutex.lock()
        released = false
        canceled = false
    }

    fun release() {
        released = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        canceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun tryAwaitRelease(): Boolean {
        if (!released && !canceled) {
            mutex.lock()
            mutex.unlock()
        }
        return released
    }
}
