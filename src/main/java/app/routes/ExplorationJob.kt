/*
 * Turns recorded walk routes into exploration data for display. buildExplorationResult trims the
 * ends of one route by walked distance, simplifies it at two levels and returns its bounding box.
 * buildExploreDerived keeps outdoor sessions with at least two points, ranks them with
 * RankingComparator(0) and derives cell statistics, per-cell session counts for a heat layer, a
 * coverage signature and the set of tiles crossed. Distances use a flat approximation of 111,320 m
 * per degree, with longitude scaled by the cosine of the mean latitude.
 */
package app.routes

import app.geo.GeoCellDensity
import app.geo.GeoHash
import app.maps.util.MapsSupport
import app.ui2.ExploreDerived
import app.ui2.RankingComparator
import com.solleza.strengthbuilder.model.ExplorationStats
import com.solleza.strengthbuilder.model.RoutePoint
import com.solleza.strengthbuilder.model.WalkSession
import com.solleza.strengthbuilder.model.isOutdoor
import kotlin.math.cos
import kotlin.math.hypot

// Constrói o resultado de exploração a partir dos pontos da rota
private fun buildExplorationResult(routePoints: List<RoutePoint>): Triple<List<RoutePoint>, List<RoutePoint>, DoubleArray?> {
    // Routes with fewer than three points pass through untouched; otherwise cumDist[i] holds the
    // metres walked from the first point to point i.
    val cleanedRoute = if (routePoints.size < 3) routePoints else {
        val cumDist = DoubleArray(routePoints.size)
        for (i in 1 until routePoints.size) {
            val prev = routePoints[i - 1]; val cur = routePoints[i]
            val mLat = 111320.0
            val dLng = (cur.lng - prev.lng) * 111320.0
            val d = hypot(cos(Math.toRadians((prev.lat + cur.lat) / 2.0)) * dLng, (cur.lat - prev.lat) * mLat)
            cumDist[i] = cumDist[i - 1] + d
        }
        val total = cumDist.last()
        if (total <= 0.0) { routePoints } else {
            val cutoff = 250.0
            // Only points whose cumulative distance lies in [minD, maxD] are kept. A 1,000 m route
            // keeps 250 to 750 m, dropping 250 m at each end. A route of 500 m or less keeps its
            // middle half, so a 400 m route keeps 100 to 300 m.
            val minD = if (total > 2 * cutoff) cutoff else total * 0.25
            val maxD = if (total > 2 * cutoff) total - cutoff else total * 0.75
            // If fewer than two points survive, the untrimmed route is used so later steps still
            // get a line.
            routePoints.filterIndexed { i, _ -> cumDist[i] in minD..maxD }.ifEmpty { routePoints }.let { filtered -> if (filtered.size >= 2) filtered else routePoints }
        }
    }
    val uncoveredRoute = MapsSupport.simplifyRoute(cleanedRoute, 6.0)
    val coveredRoute = MapsSupport.simplifyRoute(cleanedRoute, 35.0)
    // Limites (minLat, minLng, maxLat, maxLng) da rota simplificada a 6 m
    val bounds = if (uncoveredRoute.isEmpty()) null else {
        var minLat = 90.0; var maxLat = -90.0
        var minLng = 180.0; var maxLng = -180.0
        for (p in uncoveredRoute) {
            if (p.lat < minLat) minLat = p.lat
            if (p.lat > maxLat) maxLat = p.lat
            if (p.lng < minLng) minLng = p.lng
            if (p.lng > maxLng) maxLng = p.lng
        }
        doubleArrayOf(minLat, minLng, maxLat, maxLng)
    }
    return Triple(uncoveredRoute, coveredRoute, bounds)
}

// Constrói dados derivados da exploração a partir das sessões de caminhada
internal fun buildExploreDerived(sessions: List<WalkSession>): ExploreDerived {
    val outdoor = sessions.filter(WalkSession::isOutdoor).filter { it.route.size >= 2 }
    if (outdoor.isEmpty()) return ExploreDerived()
    val routes = outdoor.map { it.route }
    // primary is the first session in RankingComparator(0) order. newCellsLatest counts its
    // precision-7 geohashes that no other outdoor session touches.
    val ranked = outdoor.sortedWith(RankingComparator(0))
    val primary = ranked.first()
    val confirmed = GeoHash.geohashesOf(7, primary.route)
    val others = ranked.drop(1).flatMap { GeoHash.geohashesOf(7, it.route) }.toHashSet()
    val durable = confirmed.count { it !in others }
    val territory = outdoor.flatMap { GeoHash.geohashesOf(7, it.route) }.toHashSet()
    // Both values scale with the number of distinct precision-7 cells: 40 cells give 1,000 XP and
    // 0.932 km².
    val workedRings = territory.size * 25
    val efKm2 = territory.size * 0.0233
    val stats = ExplorationStats(
        discoveredCells = territory,
        newCellsLatest = durable,
        explorationXp = workedRings,
        areaSqKm = efKm2,
    )
    // Conta, por célula GH8, em quantas sessões a rota (densificada a cada 12 m) passa por ela
    val fillStepMeters = 12.0
    val gh8Counts = HashMap<String, Int>()
    outdoor.forEach { session ->
        var pts = session.route
        if (pts.isEmpty()) return@forEach
        if (pts.size >= 2) {
            val densified = ArrayList<RoutePoint>(pts.size * 2)
            densified.add(pts.first())
            repeat(pts.size - 1) { idx ->
                val a = pts[idx]
                val b = pts[idx + 1]
                val mLat = 111_320.0
                val mLng = 111_320.0 * cos(Math.toRadians((a.lat + b.lat) / 2.0))
                val dm = hypot((b.lng - a.lng) * mLng, (b.lat - a.lat) * mLat)
                if (dm > fillStepMeters) {
                    // A segment longer than 12 m is cut into n = floor(dm / 12) equal parts, and
                    // the n - 1 inner points are added. A 50 m segment gives n = 4 and points at
                    // 1/4, 1/2 and 3/4. A 20 m segment gives n = 1 and adds nothing.
                    val n = (dm / fillStepMeters).toInt()
                    var t = 1
                    while (t < n) {
                        val u = t.toDouble() / n.toDouble()
                        densified.add(RoutePoint(a.lat + (b.lat - a.lat) * u, a.lng + (b.lng - a.lng) * u))
                        t++
                    }
                }
                densified.add(b)
            }
            pts = densified
        }
        val touchedThisSession = HashSet<String>()
        pts.forEach { p ->
            val g8 = GeoHash.encodePoint(p, 8)
            // The per-session set makes each count the number of sessions that pass through a
            // cell, not the number of points inside it.
            if (touchedThisSession.add(g8)) {
                gh8Counts[g8] = (gh8Counts[g8] ?: 0) + 1
            }
        }
    }
    val routeGh8Density = gh8Counts.map { (g8, visits) ->
        val b = GeoHash.decodeBounds(g8)
        // The count is plotted at the cell centre: the mean of b[0] and b[2] for latitude, and of
        // b[1] and b[3] for longitude.
        val c = RoutePoint((b[0] + b[2]) / 2.0, (b[1] + b[3]) / 2.0)
        GeoCellDensity(c.lat, c.lng, visits)
    }
    val legacySoloPath = routes.flatten()
    val soloForm = ranked.first()
    // Changes whenever the number of outdoor routes or the first-ranked session's start time
    // changes.
    val territoryVersion = "${outdoor.size}:${ranked.first().startTs}"
    val captured = HashSet<String>()
    outdoor.forEach { session ->
        captured.addAll(GeoHash.tileKeysAlongRoute(session.route))
    }
    return ExploreDerived(
        outdoorRouteCount = outdoor.size,
        heatPoints = routeGh8Density,
        visitedPoints = legacySoloPath,
        stats = stats,
        lastOutdoor = soloForm,
        coverageSignature = territoryVersion,
        territoryCells = captured,
    )
}
