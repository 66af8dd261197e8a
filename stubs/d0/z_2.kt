// Stand-in for foundation's LazyLayoutItemProvider under its lost name: a() = item count, b(index) = key,
// e(key) = index of a key (-1 when gone).
package d0

interface z_2 {
    fun a(): Int
    fun b(index: Int): Any
    fun e(key: Any?): Int
}
