package routes

import com.solleza.strengthbuilder.model.PopularRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Routes that change over time. */
fun interface RouteSource {
    fun changes(): Flow<List<PopularRoute>>
}

/** A list of routes kept current from [source] (BackgroundTask kind 21). */
class RouteListModel(val source: RouteSource) {
    val routes = MutableStateFlow<List<PopularRoute>>(emptyList())
}

/** A feed of routes kept current from [source] (BackgroundTask kind 22). */
class RouteFeedModel(val source: RouteSource) {
    val routes = MutableStateFlow<List<PopularRoute>>(emptyList())
}
