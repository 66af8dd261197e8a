// Stand-in for androidx.datastore.core.UnInitialized (internal to datastore-core) under an invented readable name.
package datastore

class UnInitialized : DataState(-1)
