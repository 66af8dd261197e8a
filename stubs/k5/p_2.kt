// Stand-in for Glance's WidthModifier under its lost name (plain): a = the width.
package k5

class p_2(@JvmField val a: o5.g_2)
