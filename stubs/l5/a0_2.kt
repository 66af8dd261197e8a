// Stand-in for a Glance timer request under its lost name: b = the time asked for, as a packed Duration.
package l5

class a0_2(@JvmField val b: Long)
