// Stand-in for navigation-compose's predictive-back progress collector under an invented readable name: while at least
// two entries are shown, marks the transition running and records the gesture's progress.
package navigation

import kotlinx.coroutines.flow.FlowCollector

class BackProgressCollector(
    @JvmField val entries: Any?,
    @JvmField val inTransition: Any?,
    @JvmField val progress: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val list = (entries as androidx.compose.runtime.State<Any?>).value as List<*>
        if (list.size > 1) {
            (inTransition as androidx.compose.runtime.MutableState<Any?>).value = true
            val fraction = (value as? androidx.activity.BackEventCompat)?.progress ?: return
            (progress as androidx.compose.runtime.MutableFloatState).floatValue = fraction
        }
    }
}
