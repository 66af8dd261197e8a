// Stand-in for foundation's DragInteraction.Cancel (a = its Start) under its lost name (plain).
package x

class a_2(@JvmField val a: Any?) : j_2
