// Stand-in for androidx.datastore.core.ReadException's sibling state "being read" under an invented readable name.
package datastore

class ReadingState(version: Int) : DataState(version)
