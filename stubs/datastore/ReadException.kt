// Stand-in for androidx.datastore.core.ReadException (internal to datastore-core) under an invented readable name:
// the failure of the last read.
package datastore

class ReadException(@JvmField val readException: Throwable, version: Int) : DataState(version)
