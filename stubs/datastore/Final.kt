// Stand-in for androidx.datastore.core.Final (internal to datastore-core) under an invented readable name: the store
// is closed.
package datastore

class Final(@JvmField val finalException: Throwable) : DataState(Int.MAX_VALUE)
