// Stand-in for a Compose foundation drag-gesture node under its lost name (a plain one; only the first commit's own
// library lambdas touch it): g = its pending pointer changes, e = its velocity tracker (b x, c y, each a
// VelocityTracker1D); static g(pending) takes the next pending change, or null when there is none.
package v

class g1_2 {
    @JvmField
    val g: ArrayDeque<Change> = ArrayDeque()

    @JvmField
    val e: Tracker = Tracker()

    class Tracker {
        @JvmField val b: Any? = n2.c_2()
        @JvmField val c: Any? = n2.c_2()
    }

    /** A pointer change: a = its position (x high, y low, as float bits), b = its uptime in milliseconds. */
    class Change(@JvmField val a: Long, @JvmField val b: Long)

    companion object {
        @JvmStatic
        fun g(pending: ArrayDeque<Change>): Change? = pending.removeFirstOrNull()
    }

    // As a scroll's logic: e(scope, delta) scrolls the scope by delta and returns what it consumed.
    fun e(scope: h2_2, delta: Float): Float = scope.scrollBy(delta)
}
