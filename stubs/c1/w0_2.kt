// Stand-in for a class of the library under its lost name into which R8 merged a named tag (w0_2(name)) and a frame
// clock's awaiter bookkeeping (b = active, c = lock, d = awaiters).
package c1

class w0_2(@JvmField val a: String? = null) {
    @JvmField var b: Boolean = false
    @JvmField val c: Any = Any()
    @JvmField val d: ArrayList<Any?> = ArrayList()

    override fun toString(): String = "w0_2($a)"
}
