package app.ui2

/**
 * A click that writes [state]; [kind] picks what. Kinds 26 (the stats card) and 28 (the workout
 * summary's button) open what the state guards: it becomes true; kind 23 toggles it.
 */
class StateCallback(private val state: c1.h1_2<Any?>, private val kind: Int) : xi.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            26, 28 -> state.value = true
            // Kind 23 (the route map's tap) toggles what the state guards.
            23 -> state.value = state.value != true
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
        return ki.q_2.a
    }
}
