// Stand-in for foundation's LazyGridSlotsProvider holder under its lost name (plain).
package c0

class c_2(@JvmField val calculation: Any?)
