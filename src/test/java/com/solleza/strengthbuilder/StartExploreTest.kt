package com.solleza.strengthbuilder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.geo.GeoHash
import app.user.WalkViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.solleza.strengthbuilder.model.RoutePoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routeservice.LoopRouteServer

/** The explore tab's jobs from the start, after sign-in: the global map's heat data and the routes shared nearby. */
@RunWith(RobolectricTestRunner::class)
class StartExploreTest : StartHarness() {

    @Test
    fun exploreShowsSharedRoutesAndWalksOne() {
        val db = FirebaseFirestore.getInstance()
        val here = RoutePoint(48.8566, 2.3522)
        var activity = start()
        signIn(activity, "u-ex")
        // Without a position (no location permission, no walk with a route) the tab says so.
        click(activity, "Explore")
        settle { texts(activity).contains("Location permission is needed to explore nearby.") }
        assertTrue("no location: ${texts(activity)}", texts(activity).contains("Location permission is needed to explore nearby."))
        val locations = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = here.lat; longitude = here.lng; time = System.currentTimeMillis()
        })
        // The system's permission dialog answered: the start's own request refused, then Find loops' allowed. The page
        // then has the position its loops start from, and no longer says the permission is needed.
        System.setProperty("strengthbuilder.routes.url", LoopRouteServer.start())
        fun answerPermissions(granted: Boolean) {
            val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .last { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }.intent
            val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            if (granted) shadowOf(activity.application).grantPermissions(*names)
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { if (granted) 0 else -1 }))
            settle()
        }
        answerPermissions(false)
        click(activity, "Find loops")
        answerPermissions(true)
        settle { texts(activity).any { it.contains("% new to you") } }
        assertTrue("loops: ${texts(activity)}", texts(activity).any { it.contains("% new to you") })
        assertFalse("allowed: ${texts(activity)}", texts(activity).contains("Location permission is needed to explore nearby.") ||
            texts(activity).contains("Allow location"))
        click(activity, "Today")
        shadowOf(activity.application).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION")

        click(activity, "Explore")
        val none = "No community routes near you yet \u2014 be the first to share one!"
        settle { texts(activity).contains(none) }
        assertTrue("no routes yet: ${texts(activity)}", texts(activity).contains(none))
        // The global map's world view: no shared route yet, then the heat of one (its start cell).
        click(activity, "Global map")
        settle { texts(activity).any { it.startsWith("No community routes yet") } }
        assertTrue("empty map: ${texts(activity)}", texts(activity).any { it.startsWith("No community routes yet") })
        // The map's small back button (ScreenSectionContent 18) leaves it.
        clickDescribed("Back", first = true)
        // A route another user shared, as saveRoute stores it, starting where the device is.
        db.document("popularRoutes/r1").set(mapOf("ownerUid" to "u-other", "ownerName" to "Ann",
            "route" to listOf(mapOf("lat" to 48.8566, "lng" to 2.3522), mapOf("lat" to 48.86, "lng" to 2.36)),
            "distanceMeters" to 2500.0, "startHash" to GeoHash.encodePoint(here, precision = 7), "usageCount" to 3, "likes" to 2))
        settle { texts(activity).contains("Global map") }
        click(activity, "Global map")
        settle()
        assertFalse("map with heat: ${texts(activity)}", texts(activity).any { it.startsWith("No community routes yet") })
        // The view's stats line (MapScreenLambda 17): the shared routes and the cells they start in.
        assertTrue("stats line: ${texts(activity)}", texts(activity).contains("\uD83C\uDF0D World view \u00B7 1 routes in 1 hotspots \u00B7 zoom in for routes"))
        // The heat is MapOverlayContent's layer on the map; the layer button (ItemClickHandler kind 0) shows territory.
        assertTrue("heat layer: ${descriptions()}", descriptions().contains("Polygon"))
        clickDescribed("Map layer")
        settle { texts(activity).any { it.contains("zoom in closer") } }
        assertTrue("territory layer: ${texts(activity)}", texts(activity).any { it.contains("zoom in closer") })
        // The page's title follows the layer (MapScreenLambda 10).
        assertTrue("territory title: ${texts(activity)}", texts(activity).contains("Territory"))
        assertFalse(descriptions().contains("Polygon"))
        // Turning the screen (the activity made again) keeps the layer.
        activity = controller!!.recreate().get()
        settle { texts(activity).any { it.contains("zoom in closer") } }
        assertTrue("turned: ${texts(activity)}", texts(activity).contains("Territory") && texts(activity).any { it.contains("zoom in closer") })
        back(activity)
        settle { texts(activity).contains("Start this route") }
        val explore = texts(activity)
        assertTrue("routes near you: $explore", explore.containsAll(listOf("2.5 km loop · ~30 min", "by Ann · walked 3×", "2", "Start this route")))
        // The card's like (PopularRouteLikeContent; CallbackAction 6): shown at once and stored on the route.
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Like") }.let { like ->
            var node: SemanticsNode? = like
            while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }
        settle { texts(activity).contains("3") }
        assertTrue("liked: ${texts(activity)}", texts(activity).contains("3"))
        assertEquals(3L, db.document("popularRoutes/r1").get().result.getLong("likes"))
        assertTrue(db.document("popularRoutes/r1/likes/u-ex").get().result.exists())

        // Walking the route counts one more use, makes its points the walk's planned route and opens the walk.
        click(activity, "Start this route")
        settle { texts(activity).contains("Distance") }
        assertTrue("walk screen: ${texts(activity)}", texts(activity).containsAll(listOf("Distance", "Calories")))
        settle { (db.document("popularRoutes/r1").get().result.getLong("usageCount") ?: 0L) > 3L }
        assertEquals(4L, db.document("popularRoutes/r1").get().result.getLong("usageCount"))
        val walk = ViewModelProvider(activity)[WalkViewModel::class.java]
        val route = listOf(RoutePoint(48.8566, 2.3522), RoutePoint(48.86, 2.36))
        assertEquals(route, walk.state.value.plannedRoute)
        // The walk started from there keeps the planned route, and its map draws it (no path walked yet to draw).
        click(activity, "Start Walk")
        settle { walk.state.value.isRunning }
        assertTrue("walk running: ${walk.state.value}", walk.state.value.isRunning)
        assertEquals(route, walk.state.value.plannedRoute)
        assertTrue("planned route on the map: ${descriptions()}", walk.state.value.route.size < 2 && descriptions().contains("Polyline"))
    }
}
