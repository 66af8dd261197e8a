// Stand-in for DataStoreImpl's small suspend lambdas under an invented readable name (kind picks the body): 2 = the
// initial read (the cache's current state); other kinds answer the cache's state too.
package datastore

class DataStoreBlock(@JvmField val store: DataStoreImpl, completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = store.inMemoryCache.getCurrentState()
}
