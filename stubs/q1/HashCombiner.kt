// Stand-in for the outlined path start under a readable look-alike name: startPath(x, y) = PathBuilder().moveTo(x, y)
// (as q1.v_2.g), as the readable-named f2.PathBuilder so its readable callers go on with moveTo, curveTo...
package q1

object HashCombiner {
    @JvmStatic
    fun startPath(x: Float, y: Float): f2.PathBuilder = f2.PathBuilder(0).moveTo(x, y)
}
