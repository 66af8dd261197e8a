// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under its lost name (untyped form of app.coroutines.y0_2).
package lj

open class y0_2 : app.coroutines.y0_2<Any?> {
    constructor(initial: Any?) : super(initial)

    /** The untyped view of a typed state flow: reads and compare-and-sets go to [flow] itself. */
    @Suppress("UNCHECKED_CAST")
    constructor(flow: kotlinx.coroutines.flow.MutableStateFlow<*>) : super(flow as kotlinx.coroutines.flow.MutableStateFlow<Any?>)
}
