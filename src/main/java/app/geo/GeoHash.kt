/*
 * Converts coordinates to standard base32 geohashes and back to cell bounds, and separately to a
 * fixed grid of tiles about 10 m across with IDs of the form "t{row}_{col}". tileKeysAlongRoute
 * samples a route into tile IDs. coverBox steps across a box in cell-sized strides and collects
 * geohashes. decodePoint reads tile IDs, not geohashes.
 */
package app.geo

import com.solleza.strengthbuilder.model.RoutePoint
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.max

object GeoHash {
    private const val BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz"
    val bitMasks = intArrayOf(16, 8, 4, 2, 1)

    /**
     * Each character packs five bits, alternating longitude and latitude halvings and starting
     * with longitude. For (0, 0) at precision 1 the bits are lng≥0, lat≥0, lng<90, lat<45, lng<45.
     * That gives 16+8=24, which is 's'.
     */
    fun encodeGeohash(lat: Double, lng: Double, precision: Int): String {
        require(precision in 1..12) { "precision must be 1..12" }
        val sb = StringBuilder(precision)
        var minLat = -90.0
        var maxLat = 90.0
        var minLng = -180.0
        var maxLng = 180.0
        var isLng = true

        while (sb.length < precision) {
            var bits = 0
            for (i in 0 until 5) {
                if (isLng) {
                    val mid = (minLng + maxLng) / 2
                    if (lng >= mid) {
                        bits = bits or bitMasks[i]
                        minLng = mid
                    } else {
                        maxLng = mid
                    }
                } else {
                    val mid = (minLat + maxLat) / 2
                    if (lat >= mid) {
                        bits = bits or bitMasks[i]
                        minLat = mid
                    } else {
                        maxLat = mid
                    }
                }
                isLng = !isLng
            }
            sb.append(BASE32[bits])
        }
        return sb.toString()
    }

    /**
     * Replays the same bit sequence as encodeGeohash to narrow the ranges. It returns [minLat,
     * minLng, maxLat, maxLng]. An empty hash yields the whole globe.
     */
    fun decodeBounds(hash: String): DoubleArray {
        var minLat = -90.0
        var maxLat = 90.0
        var minLng = -180.0
        var maxLng = 180.0
        var isLng = true

        for (c in hash) {
            val idx = BASE32.indexOf(c)
            require(idx >= 0) { "invalid geohash char '$c'" }
            for (i in 0 until 5) {
                val bitOn = (idx and bitMasks[i]) != 0
                if (isLng) {
                    val mid = (minLng + maxLng) / 2
                    if (bitOn) {
                        minLng = mid
                    } else {
                        maxLng = mid
                    }
                } else {
                    val mid = (minLat + maxLat) / 2
                    if (bitOn) {
                        minLat = mid
                    } else {
                        maxLat = mid
                    }
                }
                isLng = !isLng
            }
        }

        return doubleArrayOf(minLat, minLng, maxLat, maxLng)
    }

    fun encodePoint(point: RoutePoint, precision: Int): String =
        encodeGeohash(point.lat, point.lng, precision)

    /**
     * Parses a tile ID rather than a geohash and returns the tile's centre. It returns null
     * whenever parseTileBounds does.
     */
    fun decodePoint(s: String): RoutePoint? {
        return parseTileBounds(s)?.let { b ->
            RoutePoint((b[0] + b[2]) / 2.0, (b[1] + b[3]) / 2.0)
        }
    }

    fun geohashesOf(precision: Int, points: List<RoutePoint>): Set<String> =
        if (points.isEmpty()) emptySet() else points.mapTo(HashSet()) { encodePoint(it, precision) }

    /** Tiles (grade fixa) tocados pela rota, amostrada a cada ~5 m entre pontos consecutivos. */
    fun tileKeysAlongRoute(points: List<RoutePoint>): Set<String> {
        if (points.isEmpty()) return emptySet()
        val keys = HashSet<String>()
        keys.add(encodeTile(points.first().lat, points.first().lng))
        for (i in 1 until points.size) {
            val a = points[i - 1]
            val b = points[i]
            val midLat = (a.lat + b.lat) / 2
            val cosLat = cos(Math.toRadians(midLat))
            val dx = (b.lng - a.lng) * 111_320.0 * cosLat
            val dy = (b.lat - a.lat) * 111_320.0
            val dist = hypot(dx, dy)
            // Distances use 111,320 m per degree, scaled by the cosine of the midpoint latitude
            // for longitude. A 12 m segment gives 3 steps (t = 1/3, 2/3, 1). Identical points
            // still give one step. s starts at 1 because each segment's start was already added.
            val steps = max(1, (dist / 5.0).let { kotlin.math.ceil(it).toInt() })
            for (s in 1..steps) {
                val t = s.toDouble() / steps
                val lat = a.lat + t * (b.lat - a.lat)
                val lng = a.lng + t * (b.lng - a.lng)
                keys.add(encodeTile(lat, lng))
            }
        }
        return keys
    }

    // ─── Grade fixa de tiles (~10 m) ───
    // Cada tile tem um ID determinístico derivado de linha e coluna.

    /** Tamanho do tile em graus de latitude (≈10 m). */
    private const val TILE_SIZE_DEG = 8.983111749910169E-5

    /** Codifica lat/lng no tile ID ~10 m. Formato: "t{row}_{col}" */
    fun encodeTile(lat: Double, lng: Double): String {
        // floor keeps negative latitudes in negative rows, for example -0.00001 gives row -1
        // rather than 0. So (0, 0) encodes as "t0_0".
        val row = floor(lat / TILE_SIZE_DEG).toLong()
        // col: graus de longitude variam com latitude → compensar
        val cosLat = cos(Math.toRadians((row.toDouble() + 0.5) * TILE_SIZE_DEG))
        // Clamping the cosine at 0.01 keeps column widths finite near the poles, where they would
        // otherwise grow without limit.
        val tileSizeLng = 10.0 / (111_320.0 * (if (cosLat < 1e-2) 1e-2 else cosLat))
        val col = floor(lng / tileSizeLng).toLong()
        return "t${row}_$col"
    }

    /** Retorna os bounds (minLat, minLng, maxLat, maxLng) de um tile ID. */
    fun parseTileBounds(id: String): DoubleArray? {
        // Negative IDs such as "t-1_-2" still split into two numbers. Malformed ones such as "t_5"
        // throw in toLong and fall into the catch, which returns null.
        if (!id.startsWith("t") || '_' !in id) return null
        return try {
            val parts = id.substring(1).split('_')
            val row = parts[0].toLong()
            val col = parts[1].toLong()
            val minLat = row * TILE_SIZE_DEG
            val maxLat = minLat + TILE_SIZE_DEG
            val cosLat = cos(Math.toRadians((row.toDouble() + 0.5) * TILE_SIZE_DEG))
            val safeCos = if (cosLat < 1e-2) 1e-2 else cosLat
            val tileSizeLng = 10.0 / (111_320.0 * safeCos)
            val minLng = col * tileSizeLng
            val maxLng = (col + 1) * tileSizeLng
            doubleArrayOf(minLat, minLng, maxLat, maxLng)
        } catch (e: Throwable) { null }
    }

    /** Gera geohashes que cobrem uma bounding box, até [limit] entradas. */
    fun coverBox(
        box: DoubleArray,
        precision: Int,
        limit: Int,
    ): List<String> {
        val outLat = clampDouble(box[0], -90.0, 90.0)
        val outLng = clampDouble(box[1], -180.0, 180.0)
        val midLat = clampDouble(box[2], -90.0, 90.0)
        val midLng = clampDouble(box[3], -180.0, 180.0)

        // Passo baseado no tamanho da célula em graus para o precision pedido.
        val sample = decodeBounds(encodeGeohash((outLat + midLat) / 2, (outLng + midLng) / 2, precision))
        // The cell size is measured at the box centre, so every step uses that one cell's width
        // and height.
        val latStep = sample[2] - sample[0]
        val lngStep = sample[3] - sample[1]
        if (latStep <= 0.0 || lngStep <= 0.0) return emptyList()

        // Longitudes da grade; se a box cruza o antimeridiano (oeste > leste),
        // varre até 180 e recomeça em -180.
        val lngs = ArrayList<Double>()
        var lng = outLng
        if (outLng <= midLng) {
            // Stepping goes one cell past the eastern edge so that the cell holding the edge is
            // still sampled. Longitudes beyond 180 are clamped later.
            while (lng <= midLng + lngStep) {
                lngs.add(lng)
                lng += lngStep
            }
        } else {
            // For a box with west > east, this sweeps from west to 180. The next loop then
            // continues from -180 up to east.
            while (lng <= 180.0) {
                lngs.add(lng)
                lng += lngStep
            }
            lng = -180.0
            while (lng <= midLng + lngStep) {
                lngs.add(lng)
                lng += lngStep
            }
        }

        // A LinkedHashSet drops repeated hashes while keeping them in latitude-major order.
        val out = LinkedHashSet<String>()
        var lat = outLat
        while (lat <= midLat + latStep) {
            for (lng2 in lngs) {
                out.add(
                    encodeGeohash(
                        clampDouble(lat, -90.0, 90.0),
                        clampDouble(lng2, -180.0, 180.0),
                        precision,
                    ),
                )
                // The check comes after the add, so a limit of 0 or less still returns one hash.
                if (out.size >= limit) return out.toList()
            }
            lat += latStep
        }
        return out.toList()
    }

    /** Limita [v] ao intervalo [min, max]. */
    private fun clampDouble(v: Double, min: Double, max: Double): Double =
        if (v < min) min else if (v > max) max else v

}
