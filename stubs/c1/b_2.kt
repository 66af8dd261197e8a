// Stand-in for Compose runtime's slot-table node bookkeeping under its lost name (plain): l = a node moved.
package c1

open class b_2 {
    fun l() {
    }
}
