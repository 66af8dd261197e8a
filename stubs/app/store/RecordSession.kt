// Stand-in for a DataStore-backed session (as its file-change collector reads it) under a readable name: the cache's
// current state, and reloading it.
package app.store

open class RecordSession {
    @JvmField val cache = Cache()

    open fun reload(force: Boolean) {
    }

    class Cache {
        @JvmField var currentState: Any? = null
    }
}
