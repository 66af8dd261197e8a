// Stand-in for Compose runtime's slot-table location (group and slot) under a readable lost name (plain).
package app.inspect

class SlotLocation(@JvmField val group: Int, @JvmField val slot: Int?)
