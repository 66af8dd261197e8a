// Stand-in for foundation's PressInteraction.Cancel (a = its Press) under its lost name (plain).
package x

class l_2(@JvmField val a: Any?) : o_2()
