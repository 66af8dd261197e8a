// Stand-in for datatransport's clock under its lost name, built with its kind (0 as both callers build it); plain.
package ii

class c_2(@JvmField val a: Int)
