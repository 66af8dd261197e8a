/*
 * Reads and writes shared route data in Firestore: saved routes in "popularRoutes", per-cell
 * counters in "routeStats", and one marker per user in each route's "likes" subcollection.
 * saveRoute cleans a polyline and derives from it geohash cells, start/mid/end hashes and a
 * SHA-256 document ID, so recording the same route again increments usageCount instead of adding a
 * document. Lookups use geohash prefix ranges on startHash or hash, or array-contains on cells,
 * and run per prefix or cell in parallel with async. Their snapshots pass through
 * loadRoutesFromSnapshots, which builds PopularRoute objects and checks the current user's like
 * for each one. Most calls wrap Firestore in runCatching, so failures become empty lists, null or
 * false, or are ignored.
 */
package app.routes

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.solleza.strengthbuilder.model.HeatBucket
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.RouteBounds
import com.solleza.strengthbuilder.model.RoutePoint
import app.geo.GeoHash
import java.security.MessageDigest
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own; every method gets the Firebase instances afresh when it runs.
 */
object FirestoreRouteRepository {

    /**
     * The getter calls getInstance on every access, so nothing is cached in this object.
     */
    @JvmStatic
    val firestore: FirebaseFirestore
        get() = FirebaseFirestore.getInstance()

    // "lat"/"lng" を持つマップのリストを RoutePoint に変換（欠けた点は捨てる）
    @JvmStatic
    fun parsePoints(snapshot: DocumentSnapshot, field: String): List<RoutePoint> {
        // A missing field, or a value that is not a list, gives an empty list.
        val raw = snapshot.get(field) as? List<*> ?: return emptyList()
        // Longs and Doubles both become Double, so {lat: 35, lng: 139.5} gives RoutePoint(35.0,
        // 139.5); an entry with a non-numeric lat or lng is skipped.
        return raw.mapNotNull { item ->
            val map = item as Map<*, *>
            val lat = (map["lat"] as? Number)?.toDouble() ?: return@mapNotNull null
            val lng = (map["lng"] as? Number)?.toDouble() ?: return@mapNotNull null
            RoutePoint(lat, lng)
        }
    }

    /**
     * Counts routes per 4-character prefix of startHash. With null or empty prefixes it samples at
     * most 1000 documents in no defined order.
     */
    suspend fun fetchHeatBuckets(prefixes: List<String>?): List<HeatBucket> {
        // A failure in any query, including one of the parallel ones, makes the whole result
        // empty.
        val all = runCatching {
            // 空なら全体（limit）で概算ヒート
            if (prefixes.isNullOrEmpty()) {
                firestore.collection("popularRoutes")
                    .limit(1000)
                    .get().await()
                    .documents.mapNotNull { it.getString("startHash") }
            } else {
                // prefix ごとにクエリを並行して叩く
                coroutineScope {
                    prefixes.map { prefix ->
                        async {
                            firestore.collection("popularRoutes")
                                .orderBy("startHash")
                                .startAt(prefix)
                                .endAt(prefix + "\uF8FF")
                                .get().await()
                                .documents.mapNotNull { it.getString("startHash") }
                        }
                    }.awaitAll().flatten()
                }
            }
        }.getOrElse { emptyList() }
        // Hashes shorter than 4 characters are dropped; "abcdxyz" and "abcdqrs" both land in
        // bucket "abcd" with count 2.
        return all.filter { it.length >= 4 }
            .groupingBy { it.take(4) }
            .eachCount()
            .map { (key, count) -> HeatBucket(key, count) }
    }

    // routeStats ベース
    suspend fun fetchRouteStatBuckets(prefixes: List<String>?, limit: Int): List<HeatBucket> {
        // Here limit applies only to the unfiltered query; prefix queries have no limit.
        val docs = runCatching {
            if (prefixes.isNullOrEmpty()) {
                firestore.collection("routeStats")
                    .limit(limit.toLong())
                    .get().await()
                    .documents
            } else {
                coroutineScope {
                    prefixes.map { prefix ->
                        async {
                            // Filters on "hash", which saveRoute writes with the same value as the
                            // document ID.
                            firestore.collection("routeStats")
                                .orderBy("hash")
                                .startAt(prefix)
                                .endAt(prefix + "\uF8FF")
                                .get().await()
                                .documents
                        }
                    }.awaitAll().flatten()
                }
            }
        }.getOrElse { emptyList() }

        // routeStats の count を読む
        val direct = docs.mapNotNull { d ->
            val c = d.getLong("count")?.toInt() ?: return@mapNotNull null
            // Documents without a count or with zero or a negative count give no bucket.
            if (c <= 0) return@mapNotNull null
            // The key is the document ID, the 4-character heatHash from saveRoute, so these
            // buckets use the same keys as fetchHeatBuckets.
            HeatBucket(d.id, c)
        }
        // Falls back to counting popularRoutes only when no routeStats document gave a positive
        // count or the query failed.
        if (direct.isNotEmpty()) return direct

        // （保険）routeStats が空のケースは popularRoutes から集計
        return fetchHeatBuckets(prefixes)
    }

    /**
     * bbox is read as [minLat, minLng, maxLat, maxLng], the same order saveRoute stores as bounds.
     * Query errors are not caught here and reach the caller.
     */
    suspend fun findPopularRoutes(bbox: DoubleArray, precision: Int, limit: Int): List<PopularRoute> {
        val cells = GeoHash.coverBox(bbox, precision, 24)
        // When no covering cells are found, no query is made.
        if (cells.isEmpty()) return emptyList()

        // 日付変更線をまたぐ場合は2つの範囲に分ける
        val splitBounds = if (bbox[1] > bbox[3]) {
            // A west edge greater than the east edge means the box crosses 180°; longitudes 170 to
            // -170 become [170, 180] and [-180, -170].
            listOf(RouteBounds(bbox[0], bbox[1], bbox[2], 180.0), RouteBounds(bbox[0], -180.0, bbox[2], bbox[3]))
        } else listOf(RouteBounds(bbox[0], bbox[1], bbox[2], bbox[3]))

        val snaps = coroutineScope {
            cells.map { cell ->
                async {
                    firestore.collection("popularRoutes")
                        .whereArrayContains("cells", cell)
                        .get().await()
                        .documents
                }
            }.awaitAll().flatten().distinctBy { it.id }
        }
        val uid = FirebaseAuth.getInstance().currentUser?.uid
        // Loads up to four times limit without owner dedupe, then the bounds filter runs and
        // take(limit) trims the result.
        val routes = loadRoutesFromSnapshots(snaps, limit * 4, deduplicateByOwner = false, userId = uid)
        // bounds を持たないルートは残す
        val bboxFiltered = routes.filter { r ->
            val b = r.bounds ?: return@filter true
            // A route is kept if its bounds intersect either part of a split box.
            splitBounds.any { bb -> b.intersects(bb) }
        }
        return bboxFiltered.take(limit)
    }

    /**
     * Errors are swallowed, including the update failing on a missing document.
     */
    suspend fun incrementUsageCount(id: String) {
        runCatching {
            firestore.collection("popularRoutes")
                .document(id)
                .update("usageCount", FieldValue.increment(1))
                .await()
        }
    }

    suspend fun isLikedByCurrentUser(id: String): Boolean {
        // Without a signed-in user it returns false and makes no read.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return false
        return runCatching {
            firestore.collection("popularRoutes").document(id)
                .collection("likes").document(uid)
                .get().await()
                .exists()
        }.getOrElse { false }
    }

    suspend fun fetchRoutesNearPoint(point: RoutePoint, limit: Int): List<PopularRoute> {
        // Matches routes whose 7-character startHash begins with the 5-character cell of the
        // point.
        val prefix = GeoHash.encodePoint(point, precision = 5)
        val snaps = runCatching {
            firestore.collection("popularRoutes")
                .orderBy("startHash")
                .startAt(prefix)
                .endAt(prefix + "\uF8FF")
                .limit(60)
                .get().await()
        }.getOrElse { return emptyList() }

        val uid = FirebaseAuth.getInstance().currentUser?.uid
        // At most 60 documents are read; after keeping one route per owner, up to limit remain.
        return loadRoutesFromSnapshots(snaps.documents, limit, deduplicateByOwner = true, userId = uid)
    }

    /**
     * Returns the saved document ID, or null when nobody is signed in, fewer than two points
     * remain after cleaning, or the new document cannot be written.
     */
    suspend fun saveRoute(
        polyline: List<RoutePoint>,
        distanceMeters: Double,
        ownerName: String?,
    ): String? {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return null
        if (polyline.size < 2) return null

        // --- 座標整形・ヒート用の粗い点列・BBox をまとめて計算 ---
        val (normalized, pointsForHeat, bbox0) = withContext(Dispatchers.Default) {
            // Drops only consecutive repeats: A, A, B, A becomes A, B, A.
            val cleaned = polyline.filterIndexed { i, p ->
                i == 0 || p.lat != polyline[i - 1].lat || p.lng != polyline[i - 1].lng
            }
            // Keeps the first point, the last point and each point whose precision-6 cell differs
            // from the point before it.
            val coarse = cleaned.filterIndexed { i, p ->
                i == 0 || i == cleaned.lastIndex ||
                    GeoHash.encodePoint(p, precision = 6) != GeoHash.encodePoint(cleaned[i - 1], precision = 6)
            }
            val box = if (cleaned.isEmpty()) null else doubleArrayOf(
                cleaned.minOf { it.lat },
                cleaned.minOf { it.lng },
                cleaned.maxOf { it.lat },
                cleaned.maxOf { it.lng },
            )
            Triple(cleaned, coarse, box)
        }
        // A route made only of one repeated point shrinks to one point here and is rejected.
        if (normalized.size < 2 || bbox0 == null) return null

        // This 4-character start cell is the routeStats document key.
        val heatHash = GeoHash.encodePoint(normalized.first(), precision = 4)

        // --- cells生成（区間を約400m刻みで補間し、精度6のセルと上位セルを集める） ---
        val baseCells: Set<String> = if (normalized.size < 2) {
            GeoHash.geohashesOf(6, normalized)
        } else {
            val set = HashSet<String>()
            set.add(GeoHash.encodePoint(normalized.first(), precision = 6))
            for (i in 1 until normalized.size) {
                val a = normalized[i - 1]
                val b = normalized[i]
                // A 1000 m segment gives ceil(2.5) = 3 steps, adding cells at t = 1/3, 2/3 and 1,
                // so each segment's end point is included; the route's first point is added before
                // the loop.
                val steps = max(1, ceil(distanceBetweenMeters(a, b) / 400.0).toInt())
                for (step in 1..steps) {
                    val t = step.toDouble() / steps
                    set.add(GeoHash.encodeGeohash(a.lat + (b.lat - a.lat) * t, a.lng + (b.lng - a.lng) * t, 6))
                }
            }
            set
        }
        // Adding the 5-, 4- and 3-character parent cells lets whereArrayContains queries at those
        // precisions find the route too.
        val cells = buildSet {
            addAll(baseCells)
            for (cell in baseCells) {
                add(cell.take(5))
                add(cell.take(4))
                add(cell.take(3))
            }
        }.toList()

        // --- 代表点（start/end/mid） ---
        val scale = 7
        val startHash = GeoHash.encodePoint(normalized.first(), precision = scale)
        val endHash   = GeoHash.encodePoint(normalized.last(),  precision = scale)
        // The midpoint is the first vertex at which the cumulative distance reaches half the
        // total; with two points it is normalized[1], the end.
        val midPoint = if (normalized.size > 2) {
            val half = routeDistanceMeters(normalized) / 2.0
            var accum = 0.0
            var cachedMid: RoutePoint? = null
            for (i in 1 until normalized.size) {
                accum += distanceBetweenMeters(normalized[i - 1], normalized[i])
                if (accum >= half) { cachedMid = normalized[i]; break }
            }
            cachedMid ?: normalized.last()
        } else normalized[normalized.size / 2]
        val midHash   = GeoHash.encodePoint(midPoint, precision = 6)
        // Distance in 150 m steps, rounded: 1240 m gives 8.27, so 8, and 1130 m gives 7.53, also
        // 8, so both produce the same key if their hashes match.
        val distParam = Math.round(distanceMeters / 150.0)

        val hashDigest = "$startHash:$midHash:$endHash:$distParam"

        val popularRoutesCollection = firestore.collection("popularRoutes")
        // routeKey の SHA-256 を16進にした先頭40文字をドキュメントIDにする
        val digest = MessageDigest.getInstance("SHA-256").digest(hashDigest.toByteArray(Charsets.UTF_8))
        // 32 digest bytes give 64 hex characters; the first 40 form the ID, so the same routeKey
        // always maps to the same document.
        val docId = digest.joinToString("") { "%02x".format(it) }.take(40)

        val docRef = popularRoutesCollection.document(docId)
        // null means the read failed, which is handled apart from a document that does not exist.
        val existing = runCatching { docRef.get().await() }.getOrNull() // nullは失敗=上書きリスク高

        // On an existing document only usageCount and, if absent, cells change; routeStats is not
        // incremented, and the ID is returned even if the update fails.
        return if (existing != null && existing.exists()) {
            // 既存 → count と cells（未設定のときだけ）を更新
            val updates = mutableMapOf<String, Any>(
                "usageCount" to FieldValue.increment(1)
            )
            if (existing.get("cells") == null) {
                updates["cells"] = cells
            }
            runCatching { docRef.update(updates).await() }
            docRef.id
        } else {
            // 新規 → フル保存
            val payload = mapOf(
                "ownerUid" to uid,
                "ownerName" to ownerName,
                "route" to normalized.map { mapOf("lat" to it.lat, "lng" to it.lng) },
                "coarse" to pointsForHeat.map { mapOf("lat" to it.lat, "lng" to it.lng) },
                "distanceMeters" to distanceMeters,
                "startHash" to GeoHash.encodePoint(normalized.first(), precision = 7),
                "heatHash" to heatHash,
                "cells" to cells,
                "routeKey" to hashDigest,
                "bounds" to mapOf(
                    "minLat" to bbox0[0],
                    "minLng" to bbox0[1],
                    "maxLat" to bbox0[2],
                    "maxLng" to bbox0[3],
                ),
                "usageCount" to 1,
                "likes" to 0,
                "createdAt" to System.currentTimeMillis(),
            )
            // 既存確認に失敗した場合は上書きを避けて自動IDで保存する
            val targetRef = if (existing == null) popularRoutesCollection.document() else docRef
            // If the write fails, it returns null and routeStats is left unchanged.
            val savedId = runCatching {
                targetRef.set(payload).await()
                targetRef.id
            }.getOrNull() ?: return null
            // ヒート集計用の routeStats を加算
            runCatching {
                // merge creates the counter document with count 1 the first time and increments it
                // afterwards; a failure here does not change the returned ID.
                firestore.collection("routeStats").document(heatHash)
                    .set(
                        mapOf("hash" to heatHash, "count" to FieldValue.increment(1)),
                        SetOptions.merge(),
                    )
                    .await()
            }
            savedId
        }
    }

    /**
     * Writes or deletes the user's marker first, then changes the counter. Returns true only if
     * both succeed; the first write is not undone if the second fails.
     */
    suspend fun setLikeState(routeDocId: String, like: Boolean): Boolean {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return false
        val doc = firestore.collection("popularRoutes").document(routeDocId)
        val likesDoc = doc.collection("likes").document(uid)
        return runCatching {
            if (like) {
                likesDoc.set(mapOf("ts" to System.currentTimeMillis())).await()
                doc.update("likes", FieldValue.increment(1)).await()
            } else {
                likesDoc.delete().await()
                doc.update("likes", FieldValue.increment(-1)).await()
            }
        }.isSuccess
    }

    /**
     * Each kept document is mapped concurrently, with one extra likes read per document when a
     * user is signed in.
     */
    private suspend fun loadRoutesFromSnapshots(
        docs: List<DocumentSnapshot>,
        limit: Int,
        deduplicateByOwner: Boolean,
        userId: String?,
    ): List<PopularRoute> = coroutineScope {
        val picked = if (deduplicateByOwner) {
            // Keeps the first document per ownerUid in query order; documents with no owner fall
            // back to their own ID and all stay.
            docs.distinctBy { it.getString("ownerUid") ?: it.id }
        } else docs
        // The limit is applied before toObject, so documents it cannot map can leave fewer than
        // limit results.
        picked.take(limit)
            .map { doc ->
                async {
                    // The document's id and its "route"/"coarse" point lists are not fields toObject can map.
                    doc.toObject(PopularRoute::class.java)?.copy(
                        id = doc.id, points = parsePoints(doc, "route"), coarsePoints = parsePoints(doc, "coarse"),
                        likedByMe = userId != null && isLikedByCurrentUser(doc.id),
                    )
                }
            }
            .awaitAll()
            .filterNotNull()
    }

    // 2点間の距離（メートル、中間緯度での平面近似）
    private fun distanceBetweenMeters(a: RoutePoint, b: RoutePoint): Double {
        val midLatRad = Math.toRadians((b.lat + a.lat) / 2.0)
        // With both points at latitude 0 and longitudes 0.01 apart, dx is 1113.2 and cos(0) is 1,
        // giving 1113.2 m.
        val dx = (b.lng - a.lng) * 111320.0
        return Math.hypot(Math.cos(midLatRad) * dx, (b.lat - a.lat) * 111320.0)
    }

    private fun routeDistanceMeters(points: List<RoutePoint>): Double {
        // Sums the segment lengths; an empty or one-point list gives 0.
        var total = 0.0
        for (i in 1 until points.size) {
            total = distanceBetweenMeters(points[i - 1], points[i]) + total
        }
        return total
    }

}
