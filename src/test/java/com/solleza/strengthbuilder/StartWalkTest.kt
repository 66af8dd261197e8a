package com.solleza.strengthbuilder

import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.user.WalkViewModel
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.LocalDate
import java.time.ZoneId

/**
 * The walk screen of the first commit (SharedHelpers.WalkScreen, WalkContent, WalkSummary) from the start: its
 * permission prompt, an outdoor walk's summary shared to the community map, its coins paid into the wallet up to the
 * day's cap and a second walk's refused over it, and a walk deleted from its summary.
 */
@RunWith(RobolectricTestRunner::class)
class StartWalkTest : StartHarness() {

    private val db get() = FirebaseFirestore.getInstance()

    /**
     * A GPS fix [north] metres north of the start, 5 m accurate (at [altitude] metres when given), as the tracker's
     * location callback hands it on.
     */
    private fun fix(walk: WalkViewModel, north: Double, altitude: Double? = null, longitude: Double = 2.3522) {
        idle(2000)
        walk.onLocationUpdate(Location("gps").apply {
            latitude = 48.8566 + north / 111_320.0; this.longitude = longitude; accuracy = 5f
            if (altitude != null) this.altitude = altitude
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** The seconds since 1970 of a GPX time (UTC, to the second). */
    private fun utcSeconds(text: String) = java.time.Instant.parse(text).epochSecond

    @Test
    // The share card's pixels are read.
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun walkScreenPromptSummaryShareCoinsAndDeleteFromTheStart() {
        val sensors = ApplicationProvider.getApplicationContext<Application>().getSystemService(SensorManager::class.java)
        val detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
        shadowOf(sensors).addSensor(detector)
        fun steps(n: Int) = repeat(n) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(detector).setValues(floatArrayOf(1f)).build())
            idle(150)
        }
        // Today's coins so far: 149 of the day's 150.
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        db.document("wallets/u-walk").set(mapOf("coins" to 10L, "dailyEarned" to 149L, "lastReset" to today))
        val activity = start()
        // A walker whose account has no name (its shared route goes under "Walker").
        signIn(activity, "u-walk", name = "")
        // A photo the walker added (as the profile tab's Add photo stores it).
        val photo = "data:image/jpeg;base64,/9j/2w=="
        db.document("users/u-walk").update("photoUrl", photo)
        tap("Start Walk")
        // Without the location and activity permissions the screen asks for them; granted, the dashboard shows.
        assertTrue(waitFor("Permissions required").contains("Grant permissions"))
        shadowOf(activity.application).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION")
        tap("Grant permissions")
        assertTrue(waitFor("Start Walk").contains("Steps"))
        // The top bar names the picked activity, then shows the walk live or paused (walkTopBarActions).
        assertTrue(windowTexts().contains("GPS Walk"))

        // An outdoor walk with a route: its summary offers the share to the community map, which stores the route.
        val walk = ViewModelProvider(activity)[WalkViewModel::class.java]
        tap("Start Walk")
        settle { walk.state.value.isRunning }
        assertTrue(waitFor("LIVE").contains("Pause"))
        tap("Pause")
        assertTrue(waitFor("PAUSED").contains("Resume"))
        tap("Resume")
        // Its Open settings opens the phone's location settings.
        reveal("Open settings")
        tap("Open settings")
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
        repeat(3) { fix(walk, 0.0) }
        for (i in 1..6) fix(walk, i * 8.0)
        steps(100)
        assertTrue("route: ${walk.state.value.route}", walk.state.value.route.size >= 2)
        tap("Stop")
        assertTrue(waitFor("Walk complete").contains("Share route to community"))
        tap("Share route to community")
        assertTrue(waitFor("\ud83c\udf0d Shared to the community map").contains("Done"))
        val shared = db.collection("popularRoutes").get().result!!.documents.single()
        assertEquals(listOf("u-walk", "Walker"), listOf(shared.getString("ownerUid"), shared.getString("ownerName")))
        // Under the walk's own distance, as its stop stored it.
        val walked = db.collection("users/u-walk/calories").get().result!!.documents.single { it.getString("type") == "walking" }.getDouble("distanceMeters")!!
        assertTrue("shared: ${shared.data}, walked $walked", walked > 0.0 && shared.getDouble("distanceMeters") == walked)
        // Its Share offers the card, the sticker and the GPX track (WalkStyleHandler kind 2): the card opens the share sheet.
        tap("Share")
        tap("Share card")
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue("started: $started", started.any { it.action == android.content.Intent.ACTION_CHOOSER &&
            it.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.type == "image/png" })

        // Done pays the walk's coins: 1 for its 100 steps, the last within the day's cap.
        tap("Done")
        settle { db.document("wallets/u-walk").get().result!!.getLong("coins") == 11L }
        assertEquals(listOf(11L, 150L), db.document("wallets/u-walk").get().result!!.let { listOf(it.getLong("coins"), it.getLong("dailyEarned")) })
        // The leaderboard counts its 100 steps once: its stop gave them, Done adds none.
        settle { (db.document("leaderboard/u-walk").get().result?.getLong("weeklySteps") ?: 0L) > 100L }
        assertEquals(100L, db.document("leaderboard/u-walk").get().result!!.getLong("weeklySteps"))
        // Its entry, whose photo the leaderboard rows and the walker's page show, has the walker's photo.
        assertEquals(photo, db.document("leaderboard/u-walk").get().result!!.getString("photo"))
        // A second walk's reward is refused over the cap.
        tap("Start Walk")
        tap("Start Walk")
        steps(100)
        // Without a GPS fix its distance is its steps times the stride estimated from the walker's height.
        assertTrue("distance: ${walk.state.value.distanceMeters}", walk.state.value.distanceMeters in 40f..100f)
        tap("Stop")
        tap("Done")
        settle { (db.collection("users/u-walk/walkingSessions").get().result?.size() ?: 0) == 2 }
        assertEquals(listOf(1L, 0L), db.collection("users/u-walk/walkingSessions").get().result!!.documents
            .sortedBy { it.getLong("startTime") }.map { it.getLong("coinsEarned") })
        assertEquals(11L, db.document("wallets/u-walk").get().result!!.getLong("coins"))

        // A walk deleted from its summary leaves nothing stored, and the day's figures leave it out, also when its
        // stop's save was listed just before (a change within 4 s of the last reload reloads nothing).
        val days = ViewModelProvider(activity)[app.user.AppViewModel::class.java]
        tap("Start Walk")
        tap("Start Walk")
        steps(30)
        tap("Stop")
        waitFor("Delete this walk")
        settle { days.state.value.walkSessions.size == 3 }
        tap("Delete this walk")
        settle()
        val walks = db.collection("users/u-walk/calories").get().result!!.documents.filter { it.getString("type") == "walking" }
        assertEquals(2, walks.size)
        assertTrue("today: ${texts(activity)}", texts(activity).any { it.startsWith("200 steps") })
        // An outdoor walk deleted from its summary leaves the leaderboard too: its stop gave its 30 steps.
        tap("Start Walk")
        tap("Start Walk")
        repeat(3) { fix(walk, 0.0) }
        for (i in 1..6) fix(walk, i * 8.0)
        steps(30)
        tap("Stop")
        waitFor("Delete this walk")
        settle { db.document("leaderboard/u-walk").get().result!!.getLong("weeklySteps") == 130L }
        tap("Delete this walk")
        settle { db.document("leaderboard/u-walk").get().result!!.getLong("weeklySteps") == 100L }
        assertEquals(100L, db.document("leaderboard/u-walk").get().result!!.getLong("weeklySteps"))
        // Climbed while paused (40 m up, as in a lift), the walk's elevation gain counts none of it after its resume.
        tap("Start Walk")
        tap("Start Walk")
        repeat(3) { fix(walk, 0.0, 100.0) }
        tap("Pause")
        repeat(3) { fix(walk, 0.0, 140.0) }
        tap("Resume")
        for (i in 0..2) fix(walk, i * 8.0, 140.0)
        tap("Stop")
        assertEquals(0f, walk.state.value.savedSession!!.elevationGainM)
        tap("Done")
        // With "Share my routes automatically" on, an outdoor walk's stop shares its route: its summary says so.
        kotlinx.coroutines.runBlocking { app.routes.SettingsStore(activity).setAutoShareRoutes(true) }
        tap("Start Walk")
        tap("Start Walk")
        repeat(3) { fix(walk, 0.0) }
        for (i in 1..6) fix(walk, i * 8.0)
        tap("Stop")
        assertTrue(waitFor("\ud83c\udf0d Shared to the community map").contains("\ud83c\udf0d Shared to the community map"))
        tap("Done")
        // A walk along the prime meridian: its GPX track (the summary's Share, GPX file) gives each point as a decimal
        // number, as GPX has it (-0.0005, not -5.0E-4).
        tap("Start Walk")
        tap("Start Walk")
        for (i in 0..6) fix(walk, i * 8.0, longitude = -0.0005)
        tap("Stop")
        tap("Share")
        tap("GPX file")
        val gpx = java.io.File(activity.cacheDir, "shared_walks").listFiles()!!
            .single { it.name.endsWith(".gpx") }.readText()
        val coordinates = Regex("l(?:at|on)=\"([^\"]*)\"").findAll(gpx).map { it.groupValues[1] }.toList()
        assertTrue(gpx, coordinates.isNotEmpty() && coordinates.all { it.matches(Regex("-?[0-9]+(\\.[0-9]+)?")) })
        tap("Done")
        // A walk at one pace, 128 m north, then 32 m east: its GPX track reaches each point at the share of the walk's
        // time that its share of the way took (the saved route keeps only the corners of its straight legs).
        tap("Start Walk")
        tap("Start Walk")
        repeat(3) { fix(walk, 0.0) }
        // 8 m each 0.7 s of the phone's clock, which stamps the walk's start and end.
        for (i in 1..16) { Thread.sleep(700); fix(walk, i * 8.0) }
        for (i in 1..4) { Thread.sleep(700); fix(walk, 128.0, longitude = 2.3522 + i * 8.0 / (111_320.0 * Math.cos(Math.toRadians(48.8566)))) }
        tap("Stop")
        val tracks = java.io.File(activity.cacheDir, "shared_walks").listFiles()!!.toSet()
        tap("Share")
        tap("GPX file")
        val paced = (java.io.File(activity.cacheDir, "shared_walks").listFiles()!!.toSet() - tracks).single().readText()
        val trackPoints = Regex("lat=\"([^\"]*)\" lon=\"([^\"]*)\"><time>([^<]+)</time>").findAll(paced).map { m ->
            Triple(m.groupValues[1].toDouble(), m.groupValues[2].toDouble(), utcSeconds(m.groupValues[3]))
        }.toList()
        val along = trackPoints.runningFold(0.0 to trackPoints.first()) { (d, p), q ->
            val r = FloatArray(1); Location.distanceBetween(p.first, p.second, q.first, q.second, r); (d + r[0]) to q
        }.drop(1).map { it.first }
        val times = trackPoints.map { it.third - trackPoints.first().third }
        assertTrue("track: $paced", trackPoints.size >= 3 && along.indices.all {
            Math.abs(times[it].toDouble() / times.last() - along[it] / along.last()) < 0.2 })
        tap("Done")
        // A walk north, then east: its share card draws the route in the proportions walked (at this latitude a degree
        // of longitude is 0.66 of a degree of latitude on the ground).
        tap("Start Walk")
        tap("Start Walk")
        repeat(3) { fix(walk, 0.0) }
        for (i in 1..6) fix(walk, i * 8.0)
        for (i in 1..6) fix(walk, 48.0, longitude = 2.3522 + i * 8.0 / (111_320.0 * Math.cos(Math.toRadians(48.8566))))
        tap("Stop")
        val route = walk.state.value.savedSession!!.route
        val ground = (route.maxOf { it.lng } - route.minOf { it.lng }) * Math.cos(Math.toRadians(48.8566)) /
            (route.maxOf { it.lat } - route.minOf { it.lat })
        val cards = java.io.File(activity.cacheDir, "shared_walks").listFiles()!!.toSet()
        tap("Share")
        tap("Share card")
        val png = (java.io.File(activity.cacheDir, "shared_walks").listFiles()!!.toSet() - cards).single().readBytes()
        val card = android.graphics.BitmapFactory.decodeByteArray(png, 0, png.size)
        // The route's line (its core colour) in the card's route box.
        val line = (72 until 1008).flatMap { x -> (430 until 868).map { y -> x to y } }
            .filter { (x, y) -> card.getPixel(x, y) == 0xFFC8FF3D.toInt() }
        val wide = line.maxOf { it.first } - line.minOf { it.first }
        val high = line.maxOf { it.second } - line.minOf { it.second }
        assertEquals("route drawn $wide x $high", ground, wide.toDouble() / high, 0.15)
        tap("Done")

        // A ride counts no steps: its energy is its active time at the rider's weight (calcCyclingCalories, 7.5 kcal a
        // kilogram an hour, 70 kg here).
        tap("Start Walk")
        tap("\uD83D\uDEB4 Cycling")
        tap("Resume") // the start button as WalkContent labels it for a ride
        repeat(20) { idle(1000) }
        tap("Stop")
        settle { db.collection("users/u-walk/calories").get().result!!.documents.any { it.getString("activityType") == "cycle_outdoor" } }
        val ride = db.collection("users/u-walk/calories").get().result!!.documents.single { it.getString("activityType") == "cycle_outdoor" }
        assertTrue("ride: ${ride.data}", ride.getLong("durationSeconds")!! >= 20L)
        assertEquals((ride.getLong("durationSeconds")!! / 3600f * 7.5f * 70f).toInt().toLong(), ride.getLong("calories"))
        tap("Done")
        // A walk stopped from its notification (Stop & save) is finished; its stop is not the next walk's (below).
        tap("Start Walk")
        tap("Start Walk")
        settle { walk.state.value.isRunning }
        org.robolectric.Robolectric.buildService(com.solleza.strengthbuilder.service.WalkForegroundService::class.java,
            android.content.Intent(com.solleza.strengthbuilder.service.WalkForegroundService.ACTION_STOP_WALK)).create().startCommand(0, 1)
        settle { !walk.state.value.isRunning }
        tap("Done")

        // A walk still recording when the app is closed is resumed, its steps kept, by the next start over the same
        // storage (a new activity and its own walk tracker).
        tap("Start Walk")
        tap("Start Walk")
        settle { walk.state.value.isRunning }
        steps(3)
        idle(2000)
        val resumed = ViewModelProvider(start())[WalkViewModel::class.java]
        settle { resumed.state.value.isRunning }
        assertEquals(listOf(true, 3), listOf(resumed.state.value.isRunning, resumed.state.value.steps))
        assertEquals("Resumed your walk", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
