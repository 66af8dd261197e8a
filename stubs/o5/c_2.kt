// Stand-in for Glance's Dimension.Dp under its lost name (plain).
package o5

class c_2(@JvmField val a: Float) : g_2()
