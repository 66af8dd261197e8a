// Stand-in for Lottie's animatable float value under its lost name: its keyframes (plain).
package sb

class b_2(@JvmField val keyframes: List<*>, @JvmField val kind: Int)
