// Stand-in for foundation's TextContextMenuItem under its lost name (a plain one): a = its key, b = its label,
// c = the theme attribute of its leading icon (0: none), d = its click action.
package k0

class d_2(@JvmField val a: Any?, @JvmField val b: String, @JvmField val c: Int, @JvmField val d: Any?) : b_2()
