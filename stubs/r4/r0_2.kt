// Stand-in for androidx.datastore.core's State (the cached state of a DataStore) under its lost name; a library
// internal that only the first commit's own DataStore pieces touch, so a plain class.
package r4

abstract class r0_2(@JvmField val version: Int)
