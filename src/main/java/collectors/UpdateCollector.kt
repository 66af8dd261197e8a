/*
 * Routes each value of a collected flow by kind: kinds 1 and 3 pass it to an event handler, and
 * other kinds store it as a route list in a model's routes state.
 */
package collectors

import com.solleza.strengthbuilder.model.PopularRoute
import kotlinx.coroutines.flow.FlowCollector
import listeners.BusListener
import observers.BusObserver
import routes.RouteFeedModel
import routes.RouteListModel

/** Hands each collected value to [target]; [kind] says which kind of target it is. */
class UpdateCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (target as BusListener).onEvent(value)
            3 -> (target as BusObserver).onEvent(value)
            // Any kind other than 1, 3 or 7 is cast to a route feed model.
            7 -> (target as RouteListModel).routes.value = value as List<PopularRoute>
            else -> (target as RouteFeedModel).routes.value = value as List<PopularRoute>
        }
    }
}
