// Stand-in for Glance's HeightModifier under its lost name (plain): a = the height.
package k5

class k_2(@JvmField val a: o5.g_2)
