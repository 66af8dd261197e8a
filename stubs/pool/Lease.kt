package pool

/** Stand-in for a Compose ui internal (the lease ActionRunner kind 4 releases before the node counter): a borrowed resource: [release] hands it back once. */
class Lease(private val onRelease: () -> Unit = {}) {
    private var released = false

    fun release() {
        if (released) return
        released = true
        onRelease()
    }
}
