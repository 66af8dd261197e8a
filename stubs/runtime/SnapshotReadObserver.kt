// Stand-in for the apply-observer registration of Compose runtime's snapshotFlow under an invented readable name:
// the registration made here is none, so there is nothing to undo.
package runtime

class SnapshotReadObserver : observer.ObserverManager {
    override fun unsubscribe(channel: Any?) {
    }

    override fun dispose() {
    }
}
