// Stand-in for foundation's LazyList measure policy under its lost name (plain).
package b0

class s_2(vararg val args: Any?) : d0.d0_2
