// Stand-in for androidx.collection's MutableObjectIntMap under its lost name, laid out as the real one (the first
// commit's copy of the runtime's bookkeeping walks its slots): a = the metadata, one byte a slot (below 0x80 when
// full, 0x80 empty, 0xFE deleted), b = keys, c = values; d(key) = the key's index (-1 if absent), g(value, key) =
// set, f(index) = remove the entry at index. Open addressing with linear probing.
package o

class a0_2<K>(initialCapacity: Int = 6) {
    @JvmField var a: LongArray = LongArray(0)
    @JvmField var b: Array<Any?> = arrayOfNulls(0)
    @JvmField var c: IntArray = IntArray(0)

    private var capacity = 0
    private var used = 0

    init {
        allocate(capacityFor(initialCapacity))
    }

    // Capacities are 8k - 1 slots (7, 15, 31...), kept at most 7/8 full; the metadata has k groups and one more.
    private fun capacityFor(size: Int): Int {
        var cap = 7
        while (cap * 7 / 8 < size) cap = cap * 2 + 1
        return cap
    }

    private fun allocate(cap: Int) {
        capacity = cap
        a = LongArray((cap + 1) / 8 + 1) { EMPTY_GROUP }
        b = arrayOfNulls(cap)
        c = IntArray(cap)
        used = 0
    }

    private fun meta(slot: Int): Int = ((a[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFF).toInt()

    private fun setMeta(slot: Int, value: Int) {
        val shift = (slot and 7) shl 3
        a[slot shr 3] = (a[slot shr 3] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }

    private fun hash(key: Any?): Int {
        val h = key.hashCode() * -862048943
        return h xor (h shl 16)
    }

    fun d(key: Any?): Int {
        var slot = (hash(key) ushr 7) % capacity
        repeat(capacity) {
            val m = meta(slot)
            if (m == EMPTY) return -1
            if (m < 0x80 && b[slot] == key) return slot
            slot = (slot + 1) % capacity
        }
        return -1
    }

    fun g(value: Int, key: Any?) {
        val index = d(key)
        if (index >= 0) {
            c[index] = value
            return
        }
        if ((used + 1) * 8 > capacity * 7) grow()
        var slot = (hash(key) ushr 7) % capacity
        while (meta(slot) < 0x80) slot = (slot + 1) % capacity
        if (meta(slot) == EMPTY) used++
        setMeta(slot, hash(key) and 0x7F)
        b[slot] = key
        c[slot] = value
    }

    fun f(index: Int) {
        setMeta(index, DELETED)
        b[index] = null
    }

    private fun grow() {
        val oldKeys = b
        val oldValues = c
        val oldCapacity = capacity
        val full = (0 until oldCapacity).filter { meta(it) < 0x80 }
        allocate(capacityFor(full.size * 2 + 1))
        for (slot in full) g(oldValues[slot], oldKeys[slot])
        check(oldCapacity <= capacity)
    }

    private companion object {
        const val EMPTY = 0x80
        const val DELETED = 0xFE
        const val EMPTY_GROUP = -9187201950435737472L
    }
}
