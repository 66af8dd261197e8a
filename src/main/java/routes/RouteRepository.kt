package routes

import app.routes.FirestoreRouteRepository
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await
import com.solleza.strengthbuilder.model.HeatBucket
import com.solleza.strengthbuilder.model.PopularRoute
import java.util.concurrent.ConcurrentHashMap

/** The global map's reads of shared routes, over [FirestoreRouteRepository]. */
object RouteRepository {
    // Routes whose view was already counted in this process.
    private val viewed = ConcurrentHashMap.newKeySet<String>()

    /** Heat buckets of route starts under [prefixes] (everywhere when null), at most [limit] documents. */
    suspend fun loadHeatBuckets(prefixes: List<String>?, limit: Int): List<HeatBucket> =
        FirestoreRouteRepository.fetchRouteStatBuckets(prefixes, limit)

    /** Shared routes inside [bounds] (minLat, minLng, maxLat, maxLng), searched by cells of [precision]. */
    suspend fun loadRoutes(bounds: DoubleArray, precision: Int, limit: Int): List<PopularRoute> =
        FirestoreRouteRepository.findPopularRoutes(bounds, precision, limit)

    /** Counts one use of [route] the first time it is opened in this process. */
    suspend fun incrementViewIfNeeded(route: PopularRoute) {
        if (route.id.isEmpty() || !viewed.add(route.id)) return
        FirestoreRouteRepository.incrementUsageCount(route.id)
    }

    /** Counts one more route starting in the cell [startHash] (the routeStats document the heat map reads). */
    suspend fun update(startHash: String) {
        if (startHash.isEmpty()) return
        FirestoreRouteRepository.firestore.collection("routeStats").document(startHash)
            .set(mapOf("hash" to startHash, "count" to FieldValue.increment(1)), SetOptions.merge())
            .await()
    }
}
