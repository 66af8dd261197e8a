// Stand-in for Compose runtime's slot-table index helpers under a readable lost name: slotStart = a group's
// first slot (the fifth field of its five ints).
package app.slots

object SlotIndexing {
    @JvmStatic
    fun slotStart(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
