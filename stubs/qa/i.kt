// Stand-in for a lost-name class R8 merged from several library classes (built with a kind): as WorkManager's
// TaskExecutor, i = executeOnTaskThread (plain: the runnable runs at once).
package qa

open class i(@JvmField val kind: Int) {
    constructor() : this(0)

    // As a channel's undelivered-element receiver: c = the channel.
    @JvmField var c: Any? = null

    open fun i(runnable: Runnable) {
        runnable.run()
    }
}
