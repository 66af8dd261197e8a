/*
 * Holds the map screen's state in one flow and fills it with one of three layers: heat buckets,
 * popular routes or territory cells. loadByRegion marks the state as loading and then hands off to
 * a loader picked by the current mode and region. Each loader replaces the whole layer set, along
 * with its stats and empty-result message, in a single update. setMode clears the old layer and
 * selections before any reload, and the select and like methods change the selection and route
 * data in place.
 */
package app.user

import androidx.lifecycle.ViewModel
import com.solleza.strengthbuilder.model.GlobalMapStats
import com.solleza.strengthbuilder.model.HeatBucket
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.TerritoryCell
import app.geo.GeoHash
import app.geo.launchInLifecycle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import routes.RouteRepository
import app.routes.TerritoryService

class MapViewModel2 : ViewModel() {

    /**
     * Internal and mutable so code outside this class can change the state directly, while the
     * screen observes only the read-only uiState.
     */
    internal val state = MutableStateFlow(
        GlobalMapUiState(
            band = MapRegion.WORLD,
            loading = false,
            heat = emptyList(),
            routes = emptyList(),
            territory = emptyList(),
            mode = MapMode.ROUTES,
            stats = GlobalMapStats(),
            selected = null, selectedTerritory = null, message = null,
        )
    )
    val uiState: StateFlow<GlobalMapUiState> = state.asStateFlow()

    /**
     * Only setMode starts or cancels this job, so any new load it starts replaces an older one.
     */
    private var loadJob: Job? = null
    private var lastBounds: DoubleArray? = null
    private var zoom = 2f
    private var message: String? = null

    /** Sets the band and loads the layer for the current mode. */
    suspend fun loadByRegion(bounds: DoubleArray, zoom: Float, region: MapRegion) {
        // Sets loading and clears the old message before the fetch, so the screen never shows the
        // previous layer's text during a load.
        state.update { it.copy(band = region, loading = true, message = null) }
        // Territory mode ignores the region; otherwise the region picks heat for the world and a
        // route limit of 50 for a country or 250 for a city.
        if (state.value.mode == MapMode.TERRITORY) loadTerritory(bounds, zoom)
        else when (region) {
            MapRegion.WORLD -> loadHeatmap(bounds, zoom)            // whole world
            MapRegion.COUNTRY -> loadRoutes(bounds, 50)       // one country
            MapRegion.CITY -> loadRoutes(bounds, 250)     // one city
        }
    }

    /** Swap the viewed layer; re-load with the same band/view. */
    fun setMode(mode: MapMode) {
        // Returns early so re-selecting the same mode keeps the current layer and selection.
        if (state.value.mode == mode) return
        state.update { it.copy(mode = mode, selected = null, selectedTerritory = null,
            heat = emptyList(), routes = emptyList(), territory = emptyList(), message = null) }
        message = null
        val b = lastBounds ?: return
        // Cancels any running load so a slower earlier load cannot overwrite the new mode's layer.
        loadJob?.cancel()
        loadJob = launchInLifecycle { loadByRegion(b, zoom, state.value.band) }
    }

    suspend fun loadHeatmap(bounds: DoubleArray, zoom: Float) {
        // Prefixes are only passed from zoom 5 on.
        val prefixes = if (zoom < 5.0f) null else GeoHash.coverBox(bounds, 2, 12)
        val buckets: List<HeatBucket> = RouteRepository.loadHeatBuckets(prefixes, 800)
        // totalRoutes sums the bucket counts, and activeCells counts the buckets; totalKm stays 0
        // because buckets carry no distance.
        val total = buckets.sumOf { it.count }
        state.update {
            it.copy(
                loading = false,
                heat = buckets,
                routes = emptyList(),
                territory = emptyList(),
                stats = GlobalMapStats(totalRoutes = total, totalKm = 0.0, activeCells = buckets.size),
                selected = null,
                selectedTerritory = null,
                message = if (buckets.isEmpty())
                    "No community routes yet — be the first to share one!" else null,
            )
        }
    }

    suspend fun loadRoutes(bounds: DoubleArray, limit: Int) {
        // bounds = [minLat, minLng, maxLat, maxLng]; the widest side in km picks the precision.
        val midLat = Math.toRadians((bounds[0] + bounds[2]) / 2.0)
        // One degree of latitude is taken as about 111 km; width is narrowed by the cosine of the
        // middle latitude. For example, bounds [40, -74, 41, -73] give 111 km tall and about 84 km
        // wide, so spanKm is 111 and precision is 4.
        val heightKm = (bounds[2] - bounds[0]) * 111.0
        val widthKm = (bounds[3] - bounds[1]) * 111.0
        val spanKm = maxOf(heightKm, Math.abs(Math.cos(midLat) * widthKm))
        // Branches are tested in order, so a span of exactly 120 gets 3 and exactly 30 gets 4.
        val precision = when (spanKm) {
            in 120.0..Double.MAX_VALUE -> 3
            in 30.0..120.0 -> 4
            in 4.0..30.0 -> 5
            else -> 6
        }
        val routes: List<PopularRoute> = RouteRepository.loadRoutes(bounds, precision, limit)
        state.update {
            val totalKm = routes.sumOf { r -> r.distanceKm }
            // Counts distinct start areas by the first five characters of each startHash.
            val startCells = routes.mapTo(HashSet()) { r -> r.startHash.take(5) }.size
            it.copy(
                loading = false,
                heat = emptyList(),
                routes = routes,
                territory = emptyList(),
                stats = GlobalMapStats(totalRoutes = routes.size, totalKm = totalKm, activeCells = startCells),
                message = if (routes.isEmpty())
                    "No shared routes in view — zoom out or pan around." else null,
            )
        }
    }

    suspend fun loadTerritory(bounds: DoubleArray, zoom: Float) {
        val b = bounds

        // Below zoom 15 no cells are fetched; the screen gets only a prompt to zoom in.
        if (zoom < 15.0f) {
            state.update {
                it.copy(
                    loading = false,
                    heat = emptyList(),
                    routes = emptyList(),
                    territory = emptyList(),
                    stats = GlobalMapStats(),
                    selected = null,
                    message = "🚩 Territory view · zoom in closer to see the 10 m blocks",
                )
            }
            return
        }
        val fetched = runCatching { TerritoryService.loadCellsInArea(b) }
        fetched.exceptionOrNull()?.let { e ->
            if (e is CancellationException) throw e
            state.update {
                it.copy(
                    loading = false, heat = emptyList(), routes = emptyList(),
                    territory = emptyList(), selected = null,
                    message = "Couldn't load territory — check your connection and try again.",
                )
            }
            return
        }
        // At most 3000 cells are kept.
        val cells = fetched.getOrThrow().take(3000)

        // The stats fields are reused here: totalRoutes holds the cell count, and activeCells
        // holds the cells where isMine is true.
        val mine = cells.count { it.isMine }
        state.update {
            it.copy(
                loading = false, heat = emptyList(), routes = emptyList(),
                territory = cells,
                stats = GlobalMapStats(totalRoutes = cells.size, totalKm = 0.0, activeCells = mine),
                selected = null,
                message = if (cells.isEmpty())
                    "No claimed turf here yet — walk these blocks to take them." else null,
            )
        }
    }

    // Any failure other than cancellation yields an empty list.
    suspend fun fetchCells(bounds: DoubleArray): List<TerritoryCell> {
        val result = runCatching { TerritoryService.loadCellsInArea(bounds) }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return if (result.isFailure) listOf() else result.getOrThrow()
    }

    fun selectRoute(r: PopularRoute?) {
        // Picking a route clears any selected cell; passing null keeps the cell selection as it
        // is.
        state.update { it.copy(selected = r, selectedTerritory = if (r != null) null else it.selectedTerritory) }
        // The view call runs only for routes not liked by the current user, and runCatching drops
        // any failure.
        if (r != null && !r.likedByMe) {
            launchInLifecycle { runCatching { RouteRepository.incrementViewIfNeeded(r) } }
        }
    }

    fun selectCell(c: TerritoryCell?) {
        // Mirrors selectRoute: picking a cell clears the route selection, and null leaves it
        // unchanged.
        state.update { it.copy(selectedTerritory = c, selected = if (c != null) null else it.selected) }
    }

    internal fun applyLikeToggle(route: PopularRoute, liked: Boolean) {
        // Changes only the route with the same id; the like count moves by one and never goes
        // below zero, so unliking at 0 stays 0.
        fun up(r: PopularRoute) = if (r.id != route.id) r
            else r.copy(likedByMe = liked, likes = (r.likes + if (liked) 1 else -1).coerceAtLeast(0))
        // Updates both the list and the selected route so the detail view matches the map.
        state.update { st ->
            st.copy(routes = st.routes.map(::up), selected = st.selected?.let(::up))
        }
    }
}
