// Stand-in for androidx.datastore.core.DataStoreImpl (internal to datastore-core) under an invented readable name, as
// the first commit's copy of its internals reads it: the in-memory cache, the write actor and the store's scope. The
// app's own DataStores are the library's (preferencesDataStore); this one only lets those internals run.
package datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicInteger

class DataStoreImpl(@JvmField val scope: CoroutineScope) {
    @JvmField val inMemoryCache = DataStoreInMemoryCache()
    @JvmField val writeActor = SimpleActor(scope)

    /** The cache of the last state read or written. */
    class DataStoreInMemoryCache {
        @JvmField val cachedFlow: MutableStateFlow<DataState> = MutableStateFlow(UnInitialized())

        fun getCurrentState(): DataState = cachedFlow.value
    }

    /** The actor that runs queued update messages one at a time in owner. */
    class SimpleActor(@JvmField val owner: CoroutineScope) {
        @JvmField val channel = channels.BufferedChannel()
        @JvmField val extra = counters.AtomicBox(AtomicInteger(0))
    }
}
