// Stand-in for androidx.datastore.core's ReadException (a failed read with its version) under its lost name;
// a plain class, as only the first commit's own DataStore pieces make it.
package r4

class k0_2(version: Int, @JvmField val readException: Throwable) : r0_2(version)
