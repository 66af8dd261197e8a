// Stand-in for androidx.datastore.core.State (internal to datastore-core) under an invented readable name: the state
// of a DataStore's in-memory cache, with the version of the data it holds.
package datastore

abstract class DataState(@JvmField val version: Int)
