// Stand-in for foundation's PressInteraction (a press, its release or cancel) under its lost name (plain).
package x

open class o_2 : j_2
