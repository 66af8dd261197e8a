// Stand-in for foundation's nested-scroll scope of a scroll animation under its lost name (plain): a = its
// dispatcher (k = the source, c(source, available, mode) = the offset consumed).
package app.anim

class h2_2 {
    class Dispatcher {
        @JvmField val k: Any? = null
        fun c(source: Any?, available: Long, mode: Int): Long = available
    }

    @JvmField val a = Dispatcher()
}
