// Stand-in for Compose runtime's ObserverHandle under an invented readable name: dispose removes the apply observer.
package handles

class ObserverHandle(@JvmField val observer: Any?, @JvmField val kind: Int) {
    fun dispose() {
        synchronized(snapshots.GlobalSnapshots.lock) {
            snapshots.GlobalSnapshots.applyObservers = snapshots.GlobalSnapshots.applyObservers - observer
        }
    }
}
