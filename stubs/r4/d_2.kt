// Stand-in for androidx.datastore.core's Data (a read value with its hash code and version) under its lost name;
// a plain class, as only the first commit's own DataStore pieces make it.
package r4

class d_2(@JvmField val value: Any?, @JvmField val hashCode: Int, version: Int) : r0_2(version)
