// Stand-in for Health Connect's permission request under its lost name (plain): b = the permissions asked for.
package dh

class d_2(@JvmField val b: Set<String>) {
    fun b(): Set<String> = b
}
