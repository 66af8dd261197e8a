// Stand-in for Compose ui's IntSize (boxed) under a readable lost name (plain): the packed width/height.
package app.unit

class PixelSize(@JvmField val packed: Long)
