// Stand-in for foundation's DragInteraction.Stop (a = its Start) under its lost name (plain).
package x

class c_2(@JvmField val a: Any?) : j_2
