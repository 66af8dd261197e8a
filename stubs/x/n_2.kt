// Stand-in for foundation's PressInteraction.Release (a = its Press) under its lost name (plain).
package x

class n_2(@JvmField val a: Any?) : o_2()
