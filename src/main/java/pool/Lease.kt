package pool

/** A borrowed resource: [release] hands it back once. */
class Lease(private val onRelease: () -> Unit = {}) {
    private var released = false

    fun release() {
        if (released) return
        released = true
        onRelease()
    }
}
