/*
 * Keeps one in-progress walk in private SharedPreferences as an "active" flag plus a JSON blob.
 * saveSession rewrites the blob and stamps lastUpdate, and loadSession rebuilds a WalkSession from
 * it. isSessionActive also requires the last save to be at most thirty minutes old. After clear,
 * both report nothing.
 */
package app.routes

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.solleza.strengthbuilder.model.ActivityType
import com.solleza.strengthbuilder.model.RoutePoint
import com.solleza.strengthbuilder.model.WalkSession
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import org.json.JSONObject

/**
 * Persists an ongoing walk session so it can be resumed.
 */
class WalkSessionStore(context: Application) {

    private val prefs = context.applicationContext
        .getSharedPreferences("walk_session_store", Context.MODE_PRIVATE)

    fun saveSession(
        startTs: Long,
        type: String,
        duration: Long,
        steps: Int,
        distance: Float,
        calories: Int,
        route: List<RoutePoint>,
        elevation: Float,
    ) {
        // The route is stored as an array of [lat, lng] pairs, which loadSession reads back by
        // index.
        val routeArr = org.json.JSONArray().apply {
            route.forEach { put(org.json.JSONArray().put(it.lat).put(it.lng)) }
        }
        val data = JSONObject().apply {
            put("startTs", startTs)
            put("type", type)
            put("duration", duration)
            put("steps", steps)
            put("distance", distance.toDouble())
            put("calories", calories)
            put("elevation", elevation.toDouble())
            put("route", routeArr)
            // Stamped at every save; isSessionActive measures staleness from this value.
            put("lastUpdate", System.currentTimeMillis())
        }
        // Both keys are rewritten together, so each save replaces the previous session rather than
        // merging with it.
        prefs.edit {
            putBoolean("active", true)
            putString("data", data.toString())
        }
    }

    fun loadSession(): WalkSession? {
        if (!prefs.getBoolean("active", false)) return null
        val raw = prefs.getString("data", null) ?: return null
        // Any malformed JSON or route entry makes the whole load return null.
        return runCatching {
            val obj = JSONObject(raw)
            val arr = obj.optJSONArray("route") ?: org.json.JSONArray()
            val pts = mutableListOf<RoutePoint>()
            for (i in 0 until arr.length()) {
                val p = arr.getJSONArray(i)
                pts += RoutePoint(p.getDouble(0), p.getDouble(1))
            }
            // A missing or non-positive start falls back to the current time.
            val startTs = obj.optLong("startTs").takeIf { it > 0L } ?: System.currentTimeMillis()
            val duration = obj.optLong("duration")
            // endTs is derived from seconds: startTs 1_000_000 with duration 90 gives endTs
            // 1_090_000. The id is random, so two loads of the same data give different ids, and
            // date uses the device's time zone.
            WalkSession(
                id = UUID.randomUUID().toString(),
                date = Instant.ofEpochMilli(startTs).atZone(ZoneId.systemDefault()).toLocalDate().toString(),
                startTs = startTs,
                endTs = startTs + duration * 1000L,
                durationSeconds = duration,
                steps = obj.optInt("steps"),
                distanceMeters = obj.optDouble("distance").toFloat(),
                calories = obj.optInt("calories"),
                activityType = ActivityType.from(obj.optString("type", "walk_outdoor")).key,
                elevationGainM = obj.optDouble("elevation", 0.0).toFloat(),
                route = pts,
            )
        }.getOrNull()
    }

    fun clear() {
        // Removing both keys makes loadSession return null and isSessionActive return false.
        prefs.edit {
            remove("active")
            remove("data")
        }
    }

    companion object {
        fun isSessionActive(store: WalkSessionStore): Boolean {
            if (!store.prefs.getBoolean("active", false)) return false
            val raw = store.prefs.getString("data", null) ?: return false
            val last = runCatching {
                JSONObject(raw).optLong("lastUpdate")
            }.getOrDefault(0L)
            // A save from 29 minutes ago counts as active, but one from 31 minutes ago does not. A
            // missing or unparsable lastUpdate is never active.
            if (last <= 0L) return false
            val thirtyMin = 30 * 60 * 1000L
            return System.currentTimeMillis() - last <= thirtyMin
        }
    }
}
