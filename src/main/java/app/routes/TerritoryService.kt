package app.routes

import app.geo.GeoHash
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.solleza.strengthbuilder.model.RecommendedRoute
import com.solleza.strengthbuilder.model.RoutePoint
import com.solleza.strengthbuilder.model.TerritoryCell
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.cos

/**
 * Territory helpers: ORS loop routes, Firestore cell claims and loading, and geohash coverage math.
 */
object TerritoryService {

    /**
     * Fetch a round-trip walking route from Open Route Service (foot-walking profile) as a loop
     * route (`round_trip`). Non-2xx responses throw [IllegalStateException].
     */
    fun fetchRoute(start: RoutePoint, targetLenMeters: Double, seed: Int): RecommendedRoute {
        // ORS expects a single start point for a round trip, and the route loops back to it.
        // The setting strengthbuilder.routes.url points the search at another server of the same service.
        val url = URL(System.getProperty("strengthbuilder.routes.url") ?: "https://api.openrouteservice.org/v2/directions/foot-walking/geojson")
        val body = JSONObject().apply {
            // GeoJSON positions are [lng, lat], so longitude goes first.
            put("coordinates", JSONArray().put(JSONArray().put(start.lng).put(start.lat)))
            put("elevation", true)
            put("instructions", false)
            put("options", JSONObject().apply {
                put("round_trip", JSONObject().apply {
                    put("length", targetLenMeters)
                    // The seed varies the loop shape, so different seeds give different routes of
                    // similar length.
                    put("points", 5)
                    put("seed", seed)
                })
            })
        }.toString()

        val conn = url.openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.connectTimeout = 15000
            conn.readTimeout = 30000
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            conn.setRequestProperty("Accept", "application/geo+json")
            conn.setRequestProperty("Authorization", "YOUR_ORS_API_KEY")
            conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }

            val code = conn.responseCode
            // The error stream can be null, so the text becomes empty and the JSON parse below
            // fails into the fallback message.
            val responseText = (if (code in 200..299) conn.inputStream else conn.errorStream)
                ?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
                .orEmpty()
            if (code !in 200..299) {
                // The error body may not be JSON, so parse failures are swallowed and the status
                // code is reported instead.
                val msg = runCatching {
                    JSONObject(responseText).optJSONObject("error")?.optString("message")
                }.getOrNull()
                error(msg ?: "ORS request failed ($code)")
            }
            return parseRoute(seed, responseText)
        } finally {
            // Runs even when error() or parsing throws, so the connection is always released.
            conn.disconnect()
        }
    }

    /** Percentage (0–100) of the route's precision-7 geohash cells that are not in [claimed]. */
    fun percentUnclaimed(route: List<RoutePoint>, claimed: Set<String>): Int {
        if (route.isEmpty()) return 0
        val cells = GeoHash.geohashesOf(7, route)
        if (cells.isEmpty()) return 0
        val free = cells.count { it !in claimed }
        // Truncates toward zero, e.g. 2 free of 3 cells gives 66.
        return (free * 100.0 / cells.size).toInt()
    }

    /**
     * [south, west, north, east] bounding box around [center], 600 m in each direction.
     * Uses a local flat-earth approximation.
     */
    fun boundingBox(center: RoutePoint): DoubleArray {
        val dLat = 600.0 / 111_320.0
        // Clamped near the poles so dLng stays finite; at lat 60 cos is 0.5, so dLng ≈ 0.0108°
        // against dLat ≈ 0.0054°.
        val cosLat = cos(Math.toRadians(center.lat)).let { if (it < 0.01) 0.01 else it }
        val dLng = 600.0 / (111_320.0 * cosLat)
        return doubleArrayOf(
            center.lat - dLat, center.lng - dLng,
            center.lat + dLat, center.lng + dLng
        )
    }

    /**
     * Claim all [geohashes] for the signed-in user under [userName], committing in batches of 400.
     * Returns the number of cells whose batch committed successfully.
     */
    suspend fun claimCells(geohashes: Collection<String>, userName: String): Int {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return 0
        if (geohashes.isEmpty()) return 0

        var claimed = 0
        // 400 writes per batch stays under Firestore's 500-write batch limit.
        geohashes.chunked(400).forEach { chunk ->
            val batch = FirebaseFirestore.getInstance().batch()
            chunk.forEach { gh ->
                val center = GeoHash.decodePoint(gh)
                // The precision-6 region is what loadCellsInArea queries on; an undecodable hash
                // stores an empty region that no such query matches.
                val region = center?.let { GeoHash.encodeGeohash(it.lat, it.lng, 6) }.orEmpty()
                batch.set(
                    FirebaseFirestore.getInstance().collection("territory").document(gh),
                    mapOf(
                        "ownerUid" to uid,
                        "ownerName" to userName,
                        "claimedAt" to System.currentTimeMillis(),
                        "region" to region
                    )
                )
            }
            // A failed batch is not retried, and its cells are left out of the returned count.
            runCatching { batch.commit().await() }.onSuccess { claimed += chunk.size }
        }
        return claimed
    }

    /**
     * Load all territory cells inside [area] ([south, west, north, east]) from Firestore.
     * The area is covered by at most 96 precision-6 geohash cells.
     */
    suspend fun loadCellsInArea(area: DoubleArray): List<TerritoryCell> {
        // Without a signed-in user every cell loads with isMine false.
        val uid = FirebaseAuth.getInstance().currentUser?.uid
        val covering = GeoHash.coverBox(area, 6, 96)
        if (covering.isEmpty()) return emptyList()

        // Query every covering region in parallel and merge the results.
        val docs: List<DocumentSnapshot> = coroutineScope {
            covering.map { region ->
                async {
                    FirebaseFirestore.getInstance().collection("territory")
                        .whereEqualTo("region", region)
                        .get()
                        .await()
                        .documents
                }
            }.awaitAll().flatten()
        }
        return docs.map { doc ->
            val owner = doc.getString("ownerUid").orEmpty()
            TerritoryCell(
                hash = doc.id,
                ownerUid = owner,
                ownerName = doc.getString("ownerName").orEmpty(),
                claimedAt = doc.getLong("claimedAt") ?: 0L,
                isMine = uid != null && owner == uid
            )
        }
    }

    fun parseRoute(seed: Int, json: String): RecommendedRoute {
        // Only the first feature is used; a missing one throws JSONException.
        val feature = JSONObject(json).getJSONArray("features").getJSONObject(0)
        val props = feature.getJSONObject("properties")
        val distance = props.getJSONObject("summary").optDouble("distance", 0.0)
        // Null when ORS omits ascent, rather than a default 0.
        val ascent = if (props.has("ascent")) props.optDouble("ascent") else null
        val coords = feature.getJSONObject("geometry").getJSONArray("coordinates")
        val route = buildList {
            for (i in 0 until coords.length()) {
                val p = coords.getJSONArray(i)
                // Index 1 is latitude and index 0 longitude; the elevation value at index 2 is
                // ignored.
                add(RoutePoint(p.getDouble(1), p.getDouble(0)))
            }
        }
        return RecommendedRoute("ors_" + seed, route, distance, ascent, 0)
    }
}
