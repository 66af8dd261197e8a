// Stand-in for Compose runtime's composition trace under a readable lost name (plain): the path and context.
package app.inspect

class SlotTrace(@JvmField val path: List<Any?>, @JvmField val context: Any?)
