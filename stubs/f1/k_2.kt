// Stand-in for Compose runtime's SlotWriter under its lost name (plain): v = current group, u = group end,
// M = skip to group end, y = is node, j = end group.
package f1

open class k_2 {
    @JvmField var v: Int = 0
    @JvmField var u: Int = 0

    fun M() {
        v = u
    }

    fun y(group: Int): Boolean = false

    fun j() {
        u = v
    }
}
