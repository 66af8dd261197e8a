// Stand-in for Compose ui's TextUnit / Dp (boxed) under a readable lost name (plain): the packed value.
package app.unit

class Dimension(@JvmField val packed: Long)
