// Stand-in for Play services' GooglePlayServicesNotAvailableException under its lost name (the real one is final):
// carries the availability code.
package ad

class g_2(@JvmField val errorCode: Int) : Exception()
