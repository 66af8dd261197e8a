package com.solleza.strengthbuilder

import android.location.Location
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import app.geo.GeoHash
import app.user.LocationTracker
import app.user.WalkViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The explore map's coverage from the start: an outdoor walk's cells counted as discovered, its tiles claimed. */
@RunWith(RobolectricTestRunner::class)
class StartCoverageTest : StartHarness() {

    @Test
    fun aWalkedCellCountsOnTheExploreMap() {
        val activity = start()
        signIn(activity, "u-cov")
        shadowOf(activity.application).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION")
        settle { texts(activity).contains("Start Walk") }
        click(activity, "Start Walk")
        settle { texts(activity).contains("\ud83c\udfc3 Walk Indoor") }
        click(activity, "Start Walk")
        settle { texts(activity).contains("Pause") }
        // The fused provider's fixes as the walk's location callback gets them: three at the start, then 4.5 m a second.
        val walk = ViewModelProvider(activity)[WalkViewModel::class.java]
        val callback = LocationTracker::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }.get(walk) as LocationCallback
        val t0 = SystemClock.elapsedRealtimeNanos()
        for (i in 0 until 14) {
            val fix = Location("fused").apply {
                latitude = 48.8566 + maxOf(0, i - 2) * 0.00004; longitude = 2.3522; accuracy = 5f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = t0 + i * 1_000_000_000L
            }
            callback.onLocationResult(LocationResult.create(listOf(fix)))
            idle(1000)
        }
        val route = walk.state.value.route
        assertTrue("route: $route", route.size >= 2)
        click(activity, "Stop")
        settle { texts(activity).contains("Done") }
        click(activity, "Done")
        settle { texts(activity).contains("Explore") }
        // The saved walk claims the tiles along its route for the walker (CellQueryCoroutine.claimTiles).
        val tiles = GeoHash.tileKeysAlongRoute(route)
        settle { FirebaseFirestore.getInstance().collection("territory").get().result!!.size() == tiles.size }
        val owners = FirebaseFirestore.getInstance().collection("territory").get().result!!.documents.associate { it.id to it.getString("ownerUid") }
        assertEquals(tiles.associateWith { "u-cov" }, owners)
        click(activity, "Explore")
        val cells = GeoHash.geohashesOf(7, route).size
        val line = "$cells cells discovered · ${cells * 25} XP"
        settle { texts(activity).contains(line) }
        assertTrue("coverage: ${texts(activity)}", cells >= 1 && texts(activity).contains(line))
        // A walked tile taken by another walker is claimed back when the walker opens Explore (TaskSuspendLambda
        // kind 18, ClaimTerritoryCoroutine).
        val taken = tiles.first()
        FirebaseFirestore.getInstance().document("territory/$taken").set(mapOf("ownerUid" to "u-other", "ownerName" to "Ann"))
        click(activity, "Today")
        settle { texts(activity).contains("Start Walk") }
        click(activity, "Explore")
        val claimed = "\ud83d\udea9 Auto-claimed 1 new tile as you walked!"
        settle { texts(activity).contains(claimed) }
        assertTrue("claimed back: ${texts(activity)}", texts(activity).contains(claimed))
        assertEquals("u-cov", FirebaseFirestore.getInstance().document("territory/$taken").get().result!!.getString("ownerUid"))
        // The territory page at the world view has no cells in view: no count of them ("0 of 0 tiles owned" to the
        // walker who owns these tiles), as its stats line (MapScreenLambda 17) gives its hint instead.
        click(activity, "Territory")
        settle { texts(activity).any { it.contains("zoom in closer") } }
        assertFalse("territory page: ${texts(activity)}", texts(activity).any { it.endsWith("tiles owned") })
        back(activity)
        // The walk in the history: its route drawn (RouteDrawer), its full map (ScaffoldContent) with the route
        // (RouteMapContent), replayed (PlaybackLoop) to its finish.
        click(activity, "Today")
        settle { descriptions().contains("History") }
        clickDescribed("History")
        settle { texts(activity).contains("Tap to view route") }
        click(activity, "Tap to view route")
        click(activity, "Open full map")
        settle { descriptions().contains("Replay route") }
        assertTrue("route map: ${descriptions()}", descriptions().containsAll(listOf("Marker: Start", "Marker: Finish", "Polyline")))
        clickDescribed("Replay route")
        assertTrue("replaying: ${descriptions()}", descriptions().containsAll(listOf("Marker: Replaying", "Stop replay")))
        settle { descriptions().contains("Replay route") }
        assertTrue("replayed: ${descriptions()}", descriptions().contains("Marker: Finish"))
        // A later start reads the walk back from the server: its route still counts its cells.
        val again = start()
        settle { texts(again).contains("Explore") }
        click(again, "Explore")
        settle { texts(again).contains(line) }
        assertTrue("coverage after a new start: ${texts(again)}", texts(again).contains(line))
        // Read back, the walk keeps the start it was recorded with (its reward's startTime): its GPX track from the
        // history starts then, not at its end less its active time.
        click(again, "Today")
        settle { descriptions().contains("History") }
        clickDescribed("History")
        settle { texts(again).contains("Share") }
        tap("Share")
        tap("GPX file")
        val gpx = java.io.File(again.cacheDir, "shared_walks").listFiles()!!.single { it.name.endsWith(".gpx") }.readText()
        val started = FirebaseFirestore.getInstance().collection("users/u-cov/walkingSessions").get().result!!.documents.single().getLong("startTime")!!
        val utc = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        assertEquals(utc.format(java.util.Date(started)), Regex("<time>([^<]+)</time>").find(gpx)!!.groupValues[1])
    }
}
