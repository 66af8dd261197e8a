// Stand-in for Glance's SessionManager under a readable name: open sessions by key, read and closed under one lock.
package app.task

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionStoreImpl {
    private val mutex = Mutex()
    private val sessions = HashMap<String, Any>()

    suspend fun <T> runWithLock(block: suspend SessionStoreImpl.() -> T): T = mutex.withLock { block() }

    fun getSession(key: String): Any? = sessions[key]

    // Closes the session, given as itself or by its key.
    fun closeSession(session: Any?) {
        if (session is String) sessions.remove(session) else sessions.values.remove(session)
    }
}
