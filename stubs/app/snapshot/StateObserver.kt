// Stand-ins for Compose runtime's SnapshotStateObserver internals under readable names (plain: only ActionLambda's
// kinds 1 and 8 touch them): the observer, its per-scope read map and a snapshot state map of switches.
package app.snapshot

import app.collection.ReadCountMap

class StateObserver {
    @JvmField val lock = Any()
    @JvmField var currentMap: Any? = null
}

class ScopeMap {
    @JvmField var currentScope: Any? = null
    @JvmField var currentToken = 0
    @JvmField var currentReads: ReadCountMap? = null
    @JvmField val scopeReads = HashMap<Any, ReadCountMap>()

    fun recordRead(value: Any?, token: Int, scope: Any, reads: ReadCountMap) {
        reads.counts[value] = token
    }
}

class StateMap {
    @JvmField val values = HashMap<String, Boolean>()

    fun put(key: String, value: Boolean) {
        values[key] = value
    }
}
