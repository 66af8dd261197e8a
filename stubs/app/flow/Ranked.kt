// Stand-in for DataStore's internal State under a readable name: the store's current state (data, final, error...).
package app.flow

open class Ranked
