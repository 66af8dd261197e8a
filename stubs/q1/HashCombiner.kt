// Stand-in for the outlined path start under a readable look-alike name: startPath(x, y) = PathBuilder().moveTo(x, y)
// (as q1.v_2.g).
package q1

object HashCombiner {
    @JvmStatic
    fun startPath(x: Float, y: Float): f2.g_2 = v_2.g(x, y)
}
