// Stand-in for Lottie's GradientColor under its lost name: a = positions, colors; b(positions) the same colors at
// other positions (each position takes the color of the nearest original stop).
package tb

class c_2(@JvmField val a: FloatArray, @JvmField val colors: IntArray) {
    fun b(positions: FloatArray): c_2 = c_2(positions, IntArray(positions.size) { i ->
        val nearest = a.indices.minByOrNull { kotlin.math.abs(a[it] - positions[i]) }
        if (nearest == null) 0 else colors[nearest]
    })
}
