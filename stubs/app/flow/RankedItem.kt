// Stand-in for DataStore's internal Data state under a readable name: a value with its version ([rank]).
package app.flow

class RankedItem(@JvmField val value: Any?, @JvmField val rank: Int) : Ranked()
