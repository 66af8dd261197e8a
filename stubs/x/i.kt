// Stand-in for foundation's HoverInteraction.Exit (a = its Enter) under its lost name (plain).
package x

class i(@JvmField val a: Any?) : j_2
