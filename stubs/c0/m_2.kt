// Stand-in for foundation's LazyGridMeasuredLineProvider under its lost name: e = its span provider, a(start, span)
// = the child constraints of that many slots (plain: unbounded, as packed Constraints).
package c0

class m_2(@JvmField val e: v_2) {
    fun a(startSlot: Int, span: Int): Long = 0L
}
