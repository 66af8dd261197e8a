// Stand-in for Compose ui-text's TypefaceRequest under its lost name: a family, b weight, c style, d synthesis.
package h3

data class b0_2(@JvmField val a: i?, @JvmField val b: s_2, @JvmField val c: Int, @JvmField val d: Int)
