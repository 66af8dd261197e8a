// Stand-in for Compose ui's Offset (boxed) under a readable lost name (plain): the packed x/y float bits.
package app.geometry

class Position(@JvmField val packed: Long)
