// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under its lost name (untyped form of app.coroutines.y0_2).
package lj

open class y0_2(initial: Any?) : app.coroutines.y0_2<Any?>(initial)
