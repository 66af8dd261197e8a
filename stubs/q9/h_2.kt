// Stand-in for Room's ObserverWrapper under its lost name: an observer with the ids and names of its tables;
// a(invalidatedIds) = notifyByTableInvalidStatus (tells the observer which of its tables changed).
package q9

class h_2(@JvmField val observer: qa.c_2, @JvmField val tableIds: IntArray, @JvmField val tableNames: Array<String>) {
    fun a(invalidatedIds: Set<*>) {
        val changed = tableIds.indices.filter { invalidatedIds.contains(tableIds[it]) }.map { tableNames[it] }.toSet()
        if (changed.isNotEmpty()) observer.onInvalidated(changed)
    }
}
