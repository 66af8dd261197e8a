package app.routes

/** Usage counts of shared routes. */
object TerritoryRepository {
    /** Counts one more walk of the shared route [id]; failures are swallowed. */
    suspend fun incrementUsageCount(id: String) = FirestoreRouteRepository.incrementUsageCount(id)
}
