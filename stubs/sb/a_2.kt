// Stand-in for Lottie's animatable value under its lost name: kind (integer 0, gradient 1, scale 2, point 3) and its
// keyframes (plain).
package sb

class a_2(@JvmField val kind: Int, @JvmField val keyframes: List<*>)
