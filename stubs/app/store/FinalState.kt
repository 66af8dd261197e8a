// Stand-in for DataStore's Final state under a readable name: the same class as datastore.Final.
package app.store

typealias FinalState = datastore.Final
