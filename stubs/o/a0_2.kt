// Stand-in for androidx.collection's MutableObjectIntMap under its lost name, as the first commit's copy of the
// runtime's derived-state bookkeeping reads it: a = keys, c = values, d(key) = the key's index (-1 if absent),
// g(value, key) = set, f(key) = remove. A plain map over two growing arrays.
@file:Suppress("UNCHECKED_CAST")

package o

class a0_2<K> {
    @JvmField var a: Array<Any?> = arrayOfNulls(8)
    @JvmField var c: IntArray = IntArray(8)
    @JvmField var b: Int = 0

    fun d(key: Any?): Int {
        for (i in 0 until b) if (a[i] == key) return i
        return -1
    }

    fun g(value: Int, key: Any?) {
        val index = d(key)
        if (index >= 0) {
            c[index] = value
            return
        }
        if (b == a.size) {
            a = a.copyOf(b * 2)
            c = c.copyOf(b * 2)
        }
        a[b] = key
        c[b] = value
        b++
    }

    fun f(key: Any?) {
        val index = d(key)
        if (index < 0) return
        for (i in index until b - 1) {
            a[i] = a[i + 1]
            c[i] = c[i + 1]
        }
        b--
        a[b] = null
    }
}
