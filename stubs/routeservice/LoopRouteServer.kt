// Stand-in for the outside route service (round-trip walking routes) on this machine: a small HTTP server that answers
// the directions request (POST .../geojson with the start, the loop length and a seed) with a loop computed from it,
// as GeoJSON. The app's setting strengthbuilder.routes.url points the route search at it.
package routeservice

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import org.json.JSONArray
import org.json.JSONObject

object LoopRouteServer {
    private var server: HttpServer? = null

    /** Starts the server once on a free local port; gives the directions URL to set. */
    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also { http ->
            http.createContext("/v2/directions/foot-walking/geojson") { exchange ->
                val request = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                val body = loop(request).toByteArray(Charsets.UTF_8)
                exchange.responseHeaders.add("Content-Type", "application/geo+json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            http.start()
            server = http
        }
        return "http://127.0.0.1:${running.address.port}/v2/directions/foot-walking/geojson"
    }

    /** A loop through [points] corners on a circle of the asked length that passes the start, turned by the seed. */
    private fun loop(request: JSONObject): String {
        val start = request.getJSONArray("coordinates").getJSONArray(0)
        val lng0 = start.getDouble(0)
        val lat0 = start.getDouble(1)
        val trip = request.getJSONObject("options").getJSONObject("round_trip")
        val length = trip.getDouble("length")
        val corners = trip.optInt("points", 5).coerceAtLeast(3)
        val heading = trip.optInt("seed", 0) * 2 * PI / 7
        // The corners' polygon around a circle of radius r has perimeter 2 n r sin(pi / n).
        val radius = length / (2 * corners * sin(PI / corners))
        val mPerLat = 111_320.0
        val mPerLng = 111_320.0 * cos(Math.toRadians(lat0))
        val centerX = radius * cos(heading)
        val centerY = radius * sin(heading)
        val coords = JSONArray()
        var distance = 0.0
        var prev: Pair<Double, Double>? = null
        for (i in 0..corners) {
            val angle = heading + PI + 2 * PI * i / corners
            val x = centerX + radius * cos(angle)
            val y = centerY + radius * sin(angle)
            prev?.let { (px, py) -> distance += hypot(x - px, y - py) }
            prev = x to y
            coords.put(JSONArray().put(lng0 + x / mPerLng).put(lat0 + y / mPerLat).put(0.0))
        }
        val feature = JSONObject()
            .put("type", "Feature")
            .put("properties", JSONObject().put("summary", JSONObject().put("distance", distance)).put("ascent", 0.0))
            .put("geometry", JSONObject().put("type", "LineString").put("coordinates", coords))
        return JSONObject().put("type", "FeatureCollection").put("features", JSONArray().put(feature)).toString()
    }
}
