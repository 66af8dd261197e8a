package app.routes

import androidx.compose.runtime.ProduceStateScope
import app.geo.GeoHash
import app.scope.UpdateScope
import app.ui3.AppUi
import app.update.applyUpdates
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.solleza.strengthbuilder.model.RoutePoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Queries up to 120 popular routes whose cells overlap [cells]. Returns an
 * empty list on failure.
 */
suspend fun queryPopularRoutesByCells(cells: List<String>): List<DocumentSnapshot> {
    // Any exception, including one raised while building the query, yields an empty list, so
    // callers can't tell a failure from no matches.
    return runCatching {
        val snapshot = FirebaseFirestore.getInstance().collection("popularRoutes")
            .whereArrayContainsAny("cells", cells)
            .limit(120)
            .get()
            .await()
        snapshot.documents
    }.getOrElse { emptyList() }
}

/**
 * Fetches up to 2000 territory documents whose region is one of [regions].
 * Returns an empty list on failure.
 */
suspend fun queryTerritoryByRegions(regions: List<String>): List<DocumentSnapshot> {
    return runCatching {
        FirebaseFirestore.getInstance().collection("territory")
            .whereIn("region", regions)
            .limit(2000)
            .get()
            .await()
            .documents
    }.getOrElse { emptyList() }
}

/**
 * Runs the popular-route query over each chunk of ten [cellQueryKeys] and a
 * per-cell query for every key, all in parallel, and merges the results to
 * one entry per document id.
 */
suspend fun queryPopularRoutesByRegions(cellQueryKeys: List<String>) = coroutineScope {
    // Each query gets at most ten cells. A document can match several chunks and its per-cell
    // query, hence the merge by id below.
    val chunked = cellQueryKeys.chunked(10).map { cells -> async { queryPopularRoutesByCells(cells) } }
    val parentCells = cellQueryKeys.map { cell -> async { queryPopularRoutesByCell(cell) } }
    val results = (chunked + parentCells).awaitAll()
    // The first copy of each id is kept.
    results.flatten().distinctBy { it.id }
}

/**
 * Runs [queryTerritoryByRegions] over each chunk of ten [regions] in parallel
 * and merges the results to one entry per document id.
 */
suspend fun queryTerritoryInChunks(regions: List<String>) = coroutineScope {
    // An empty regions list makes no chunks, so no query runs and the result is empty.
    val chunked = regions.chunked(10).map { chunk -> async { queryTerritoryByRegions(chunk) } }
    chunked.awaitAll().flatten().distinctBy { it.id }
}

/**
 * Applies [items] to this scope.
 */
suspend fun UpdateScope.applyAll(items: List<*>) {
    applyUpdates(items, this)
}

/**
 * Builds the state value from [items] on the default dispatcher and publishes it.
 */
suspend fun ProduceStateScope<Any?>.produceFromItems(items: List<*>) {
    // The state is built off the main thread, and assigning it publishes it.
    value = withContext(Dispatchers.Default) { buildState(items) }
}

/**
 * Claims the tiles along [routePoints] under the signed-in user's display
 * name, or "Walker" if there is none. Failures are ignored.
 */
suspend fun claimTiles(routePoints: List<RoutePoint>) {
    val tileKeys = GeoHash.tileKeysAlongRoute(routePoints)
    // With no tiles, there is no user lookup and no write.
    if (tileKeys.isEmpty()) return

    // A blank display name counts as missing.
    val owner = AppUi.lazyInstance.rendererInitialized.currentUser?.displayName?.takeUnless { it.isBlank() } ?: "Walker"
    // The result is discarded, so a failed claim is silent.
    runCatching {
        TerritoryService.claimCells(tileKeys, owner)
    }
}
