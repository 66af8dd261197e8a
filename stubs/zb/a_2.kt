// Stand-in for Lottie's Keyframe under its lost name: b = start value, c = end value.
package zb

class a_2(@JvmField val b: Any?, @JvmField val c: Any?)
