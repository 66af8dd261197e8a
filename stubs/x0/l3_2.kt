// Stand-in for a material3 selection holder under its lost name: a = the value now selected, b = the values
// still waiting (dropped once one of them is selected), c = an optional listener told of the change (c()).
package x0

class l3_2(
    @JvmField var a: Any?,
    @JvmField val b: MutableList<Any?> = mutableListOf(),
    @JvmField val c: Listener? = null,
) {
    fun interface Listener {
        fun c()
    }
}
