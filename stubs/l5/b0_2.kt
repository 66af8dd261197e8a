// Stand-in for the deadline update of Glance's TimerScope under its lost name: invoke(previous) = now plus the given
// time (a packed Duration), as the new deadline in milliseconds.
package l5

class b0_2(@JvmField val time: Long) : Function1<Any?, Any?> {
    override fun invoke(previous: Any?): Any? = System.currentTimeMillis() + millisOf(time)

    companion object {
        // A packed Duration keeps its unit in the lowest bit: 0 nanoseconds, 1 milliseconds.
        @JvmStatic
        fun millisOf(packed: Long): Long = if (packed and 1L == 0L) (packed shr 1) / 1_000_000L else packed shr 1
    }
}
