// Stand-in for androidx.datastore.core.Data (internal to datastore-core) under an invented readable name: loaded data.
package datastore

class Data(@JvmField val value: Any?, @JvmField val hashCode: Int, version: Int) : DataState(version)
