package com.solleza.strengthbuilder

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.ViewModelProvider
import app.user.WalkViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routeservice.LoopRouteServer

/** The explore tab's loop builder from the start: a loop of the chosen length found through the route service's stand-in, then walked. */
@RunWith(RobolectricTestRunner::class)
class StartLoopRoutesTest : StartHarness() {

    @Test
    fun aLoopRouteFoundAndWalked() {
        System.setProperty("strengthbuilder.routes.url", LoopRouteServer.start())
        val activity = start()
        signIn(activity, "u-loop")
        shadowOf(activity.application).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        val locations = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8566; longitude = 2.3522; time = System.currentTimeMillis()
        })
        settle { texts(activity).contains("Explore") }
        click(activity, "Explore")
        settle { texts(activity).contains("Find loops") }
        click(activity, "5 km")
        click(activity, "Find loops")
        settle { texts(activity).any { it.startsWith("100% new") } }
        // Six seeds give six loops of 5 km from the same start; as one length and shape they count once. A loop's card
        // (ComposableContent 2) opens the walk on it (ItemClickAction 7).
        assertEquals("loops: ${texts(activity)}", 1, texts(activity).count { it.contains("% new to you") })
        // Away to the global map and back, the page still says the length its loops were found for.
        click(activity, "Global map")
        settle { !texts(activity).contains("Find loops") }
        back(activity)
        settle { texts(activity).contains("Find loops") }
        assertTrue("length kept: ${texts(activity)}", texts(activity).contains("Loops within \u00b110% of 5 km"))
        click(activity, "5.0 km")
        settle { texts(activity).contains("Distance") }
        val walk = ViewModelProvider(activity)[WalkViewModel::class.java]
        assertEquals(6, walk.state.value.plannedRoute.size)
        assertTrue("starts here: ${walk.state.value.plannedRoute}", walk.state.value.plannedRoute.first().lat in 48.8565..48.8567)
    }
}
