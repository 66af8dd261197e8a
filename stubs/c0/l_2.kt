// Stand-in for foundation's LazyGridMeasuredItemProvider under its lost name: e = the key's default lane,
// F(index, lane, span, key, constraints) = the measured item (plain: none is measured here).
package c0

class l_2 {
    @JvmField var e: Any? = null

    fun F(index: Int, lane: Int, span: Int, key: Any?, constraints: Long): Any? = null
}
