// Stand-in for Glance's Alignment under its lost name (plain): a = horizontal, b = vertical.
package k5

class c_2(@JvmField val a: Int, @JvmField val b: Int)
