// Stand-in for androidx.collection's MutableScatterSet under its lost name, as the first commit's copies of the
// runtime's internals read it: a(element) = add; a = the slot markers, eight a long (a byte below 128 marks a
// used slot, 0x80 an empty one), and b = the elements, slot by slot. Slots fill in order; no hashing.
package o

class g0_2 {
    @JvmField var a: LongArray = markers(7)
    @JvmField var b: Array<Any?> = arrayOfNulls(7)
    private var size = 0

    fun a(element: Any?): Boolean {
        for (i in 0 until size) if (b[i] == element) return false
        if (size == b.size) {
            val capacity = b.size * 2 + 1
            b = b.copyOf(capacity)
            a = markers(capacity).also { for (i in 0 until size) mark(it, i) }
        }
        b[size] = element
        mark(a, size++)
        return true
    }

    private fun markers(capacity: Int) = LongArray((capacity + 1) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }

    private fun mark(markers: LongArray, slot: Int) {
        markers[slot shr 3] = markers[slot shr 3] and (0xffL shl ((slot and 7) shl 3)).inv()
    }
}
