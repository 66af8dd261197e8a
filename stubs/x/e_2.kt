// Stand-in for foundation's FocusInteraction.Unfocus (a = its Focus) under its lost name (plain).
package x

class e_2(@JvmField val a: Any?) : j_2
