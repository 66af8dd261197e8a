// Stand-in for foundation's LazyList semantic state under its lost name (plain).
package b0

class f_2(@JvmField val state: Any?, @JvmField val isVertical: Boolean) : d0.u0_2
