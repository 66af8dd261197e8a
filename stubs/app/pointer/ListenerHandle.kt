// Stand-in for a pointer listener registration under a readable lost name (plain).
package app.pointer

class ListenerHandle(@JvmField val source: app.gesture.InputSource, @JvmField val extras: Map<*, *>, @JvmField val handler: app.gesture.InputHandler)
