// Stand-in for foundation's LazyList beyond-bounds state under its lost name (plain).
package b0

class g_2(@JvmField val state: Any?)
