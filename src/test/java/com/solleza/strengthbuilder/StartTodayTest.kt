package com.solleza.strengthbuilder

import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.LocalDate

/**
 * The today tab, the nutrition tab and the walk from the start, after sign-in, as a user does them: one test, as the
 * program signs in once per JVM (see StartSignInTest).
 */
@RunWith(RobolectricTestRunner::class)
class StartTodayTest : StartHarness() {

    private val db get() = FirebaseFirestore.getInstance()

    /** The entries of [type] this test logs (not the meals seeded as logged last month). */
    private fun entries(uid: String, type: String) =
        db.collection("users/$uid/calories").get().result!!.documents.filter { it.getString("type") == type && !it.id.startsWith("past") }

    /** The names of the vector icons on screen (an icon without a description has no semantics node of its own). */
    private fun icons(): List<String> {
        fun walk(node: Any): List<String> = (node as LayoutInfo).getModifierInfo().map { it.modifier }
            .filter { it.javaClass.simpleName == "PainterElement" }
            .mapNotNull { m -> m.javaClass.getMethod("getPainter").apply { isAccessible = true }.invoke(m) as? VectorPainter }
            .map { it.javaClass.getMethod("getName\$ui_release").invoke(it) as String } +
            (node.javaClass.getMethod("getChildren\$ui_release").invoke(node) as List<*>).flatMap { walk(it!!) }
        return windowNodes().filter { it.parent == null }.flatMap { walk(it.layoutInfo) }
    }

    @Test
    fun todayNutritionAndWalkJobsFromTheStart() {
        // The phone's step detector, which the walk counts steps from.
        val sensors = ApplicationProvider.getApplicationContext<Application>().getSystemService(SensorManager::class.java)
        val detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
        shadowOf(sensors).addSensor(detector)
        // 21 meals logged last month.
        for (i in 1..21) db.document("users/u-today/calories/past$i").set(mapOf("type" to "food", "name" to "Soup",
            "calories" to 100L, "meal" to "lunch", "date" to LocalDate.now().minusDays(40).toString()))
        var activity = start()
        signIn(activity, "u-today")
        val uid = "u-today"
        val today = LocalDate.now().toString()
        // The app's date: the start's, or past midnight the check's.
        fun days() = setOf(today, LocalDate.now().toString())
        assertTrue(waitFor("Save today").contains("Start Walk"))
        // A meal logged on the user's other device just after the sign-in's load shows on the today tab.
        db.document("users/$uid/calories/tablet")
            .set(mapOf("type" to "food", "name" to "Toast", "calories" to 150L, "date" to today))
        repeat(3) { settle { windowTexts().any { it.startsWith("150 / ") } } }
        assertTrue("eaten: ${windowTexts()}", windowTexts().any { it.startsWith("150 / ") })
        db.document("users/$uid/calories/tablet").delete()

        // Nutrition: the day's target, all left; quick add, manual add under the chosen meal, a searched food's portion.
        tap("Nutrition")
        val target = waitFor("kcal left").first { it.startsWith("0 / ") && it.endsWith(" kcal") }.removePrefix("0 / ").removeSuffix(" kcal").toInt()
        assertTrue(windowTexts().contains("$target"))
        reveal("Quick add")
        tap("Quick add")
        type("Name", "Apple")
        type("Calories", "95")
        type("Protein", "1")
        tap("Add")
        val apple = entries(uid, "food").single()
        assertEquals(listOf("Apple", 95L, 1L), listOf(apple.getString("name"), apple.getLong("calories"), apple.getLong("protein")))
        tap("Lunch")
        tap("Add manually")
        type("Name", "Rice bowl")
        type("Calories", "300")
        type("Carbs", "60")
        tap("Add")
        val rice = entries(uid, "food").single { it.getString("name") == "Rice bowl" }
        assertEquals(listOf("lunch", 300L, 60L), listOf(rice.getString("meal"), rice.getLong("calories"), rice.getLong("carbs")))
        type("Search foods…", "chicken")
        reveal("Chicken Breast (100g)")
        tap("Chicken Breast (100g)")
        type("Grams", "200")
        tap("Add (330 kcal)")
        val chicken = entries(uid, "food").single { it.getString("name") == "Chicken Breast (100g)" }
        assertEquals(listOf(330L, 62L), listOf(chicken.getLong("calories"), chicken.getLong("protein")))
        type("Search foods…", "")
        reveal("Rice bowl")
        // Quick add logs under the meal of the hour, which is lunch from 11:00 to 15:59.
        val lunch = 630 + if (apple.getString("meal") == "lunch") 95 else 0
        assertTrue("the day's entries: ${windowTexts()}", windowTexts().containsAll(listOf("Lunch · $lunch kcal", "Rice bowl")))
        reveal("Apple")
        assertTrue(windowTexts().contains("95 kcal"))
        reveal("Chicken Breast (100g)")
        assertTrue(windowTexts().contains("330 kcal"))
        reveal("kcal left")
        assertTrue("kcal left: ${windowTexts()}", windowTexts().containsAll(listOf("${target - 725}", "725 / $target kcal")))

        // The day before, looked at on the nutrition page, is not the today tab's day.
        clickDescribed("Previous day")
        settle { windowTexts().contains("0 / $target kcal") }
        assertTrue("the day before: ${windowTexts()}", windowTexts().contains("0 / $target kcal"))
        // The achievements' daily quests are today's: the meal logged today counts while that page shows the day before.
        // Every meal logged counts 15 XP: last month's 21 and today's 3.
        tap("Profile")
        reveal("Achievements")
        tap("Achievements")
        assertTrue("quests: ${windowTexts()}", waitFor("Daily quests").containsAll(listOf("Log a meal \u2713", "360 XP total")))
        back(activity)

        // Today: the eaten calories and the food habit done.
        tap("Today")
        assertTrue(waitFor("Save today").containsAll(listOf("725 / $target kcal", "1 / 4")))

        // The walk: start (an indoor walk), steps counted, pause (no step counts), resume, stop, its summary saved.
        shadowOf(activity.application)
            .grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION")
        tap("Start Walk")
        waitFor("🏃 Walk Indoor")
        tap("🏃 Walk Indoor")
        tap("Start Walk")
        assertTrue(waitFor("Pause").contains("Stop"))
        // Back on the today tab the button reads Resume Walk; its tap opens the running walk as it is.
        back(activity)
        tap("Resume Walk")
        assertTrue(waitFor("Pause").contains("Stop"))
        fun step() {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(detector).setValues(floatArrayOf(1f)).build())
            idle(300)
        }
        repeat(5) { step() }
        tap("Pause")
        assertTrue(waitFor("Resume").contains("5"))
        step()
        tap("Resume")
        assertTrue(waitFor("Pause").contains("5"))
        tap("Stop")
        val summary = waitFor("Walk complete")
        assertTrue("summary: $summary", summary.contains("Steps") && !summary.contains("0:00"))
        tap("Done")
        val walk = entries(uid, "walking").single()
        assertTrue("walk time: ${walk.data}", walk.getLong("durationSeconds")!! > 0L)
        assertEquals(listOf(5L, "walk_indoor"), listOf(walk.getLong("steps"), walk.getString("activityType")))
        assertTrue("walk date: ${walk.getString("date")}", walk.getString("date") in days())
        assertTrue("walk in today's history: ${windowTexts()}", waitFor("Save today").any { it.startsWith("5 steps") })
        // At the tab's end, the walk's row (its last) lies clear of the Start Walk button floating over the tab.
        scrollAll()
        val row = windowNodes().first { it.text()?.startsWith("5 steps") == true }.boundsInWindow
        var start = windowNodes().first { it.text() == "Start Walk" }
        while (start.config.getOrNull(SemanticsActions.OnClick) == null) start = start.parent!!
        assertFalse("the walk's row $row under Start Walk ${start.boundsInWindow}", row.overlaps(start.boundsInWindow))
        scrollAll(-100000f)
        // The profile's insights: this week's total counts the walk.
        tap("Profile")
        reveal("Insights")
        tap("Insights")
        assertTrue("insights: ${windowTexts()}", waitFor("Total Steps").containsAll(listOf("This Week", "5")))
        // No steps last week, so no change in percent: the trend's arrow is flat, not down.
        reveal("5 steps this week · 0 last week")
        val arrows = icons().filter { it.contains("Trending") }
        assertEquals("arrows: ${icons()}", listOf("AutoMirrored.Filled.TrendingFlat"), arrows)
        back(activity)
        tap("Today")
        waitFor("Save today")
        // A habit's tap shows its detail: today's steps.
        tap("Walk 8,000 steps")
        assertTrue(windowTexts().contains("5 steps"))

        // Save today: the day's summary as users/{uid}/days/{date}; the button then reads "Saved".
        tap("Save today")
        val day = days().map { db.document("users/$uid/days/$it").get().result!! }.first { it.exists() }
        assertEquals(listOf(5L, 725L), listOf(day.getLong("steps"), day.getLong("caloriesEaten")))
        assertEquals(listOf("food"), day.get("habitsDone"))
        assertTrue(windowTexts().contains("Saved"))

        // The weight card's plus: 71 kg shown and stored on users/{uid}.
        val weight = windowNodes().first { it.text() == "70 kg" }
        weight.parent!!.children.last { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle { db.document("users/$uid").get().result!!.getDouble("weight") == 71.0 }
        assertEquals(71.0, db.document("users/$uid").get().result!!.getDouble("weight")!!, 0.0)
        assertTrue(windowTexts().contains("71 kg"))
        // A plus kept and stored though the history's "Show all" follows at once, or another tab and back.
        fun plus(kg: Int) = windowNodes().first { it.text() == "$kg kg" }.parent!!.children
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        plus(71)
        tap("Show all")
        assertEquals(72.0, db.document("users/$uid").get().result!!.getDouble("weight")!!, 0.0)
        assertTrue(windowTexts().contains("72 kg"))
        tap("Show less")
        plus(72)
        tap("Nutrition")
        tap("Today")
        assertTrue(waitFor("Save today").contains("73 kg"))
        assertEquals(73.0, db.document("users/$uid").get().result!!.getDouble("weight")!!, 0.0)

        // The shop left open on the profile tab (its coins: none yet) meanwhile.
        tap("Profile")
        reveal("Shop")
        tap("Shop")
        waitFor("0 coins")
        tap("Today")
        waitFor("Save today")
        // The streak reward: the other device collected it 20 hours ago less 10 s, so Collect finds it taken; 0.8 s
        // before it is due it is not offered yet (its claim would be refused), then collected into the wallet.
        val due = System.currentTimeMillis() + 10_000
        db.document("wallets/$uid").set(mapOf("lastDailyClaim" to due - 20 * 3_600_000L))
        tap("Collect")
        assertFalse("taken: ${windowTexts()}", windowTexts().contains("Collect"))
        Thread.sleep((due - 800 - System.currentTimeMillis()).coerceAtLeast(0))
        idle(1_000)
        assertFalse("before due: ${windowTexts()}", windowTexts().contains("Collect"))
        Thread.sleep(1_000)
        settle { windowTexts().contains("Collect") }
        tap("Collect")
        settle { db.document("wallets/$uid").get().result!!.getLong("coins") == 20L }
        assertEquals(20L, db.document("wallets/$uid").get().result!!.getLong("coins"))
        assertFalse(windowTexts().contains("Collect"))
        // Back on the profile tab, its shop holds the coins collected.
        tap("Profile")
        assertTrue("shop after the reward: ${windowTexts()}", waitFor("20 coins").contains("20 coins"))
        tap("Today")
        waitFor("Save today")

        // A walk deleted from its summary leaves nothing stored; one whose summary is done is stored and listed.
        tap("Start Walk")
        tap("Start Walk")
        tap("Stop")
        tap("Delete this walk")
        assertEquals(1, entries(uid, "walking").size)
        // One whose delete fails (no connection) is kept, and the summary says so as it closes.
        val kept = entries(uid, "walking").single().id
        tap("Start Walk")
        tap("Start Walk")
        tap("Stop")
        org.robolectric.shadows.ShadowToast.reset()
        FirebaseFirestore.failUnder = "users/$uid/calories"
        tap("Delete this walk")
        FirebaseFirestore.failUnder = null
        assertEquals("Couldn't remove the entry — check your connection", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        entries(uid, "walking").filter { it.id != kept }.forEach { db.document("users/$uid/calories/${it.id}").delete() }
        tap("Start Walk")
        tap("Start Walk")
        tap("Stop")
        tap("Done")
        assertEquals(2, entries(uid, "walking").size)
        waitFor("Save today")

        // Walk history (the header's icon): the walks listed, newest first; a walk's share offers the card, the sticker
        // and the GPX track (ExportTypeSelector, WalkStyleHandler), the card opens the share sheet with its image; each
        // delete, confirmed, removes its walk until the history is empty.
        var history: SemanticsNode? = windowNodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("History") }
        while (history!!.config.getOrNull(SemanticsActions.OnClick) == null) history = history.parent
        history.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("walk history: ${windowTexts()}", waitFor("Delete").contains("🛰 GPS"))
        tap("Share")
        assertTrue(waitFor("Transparent sticker").contains("GPX file"))
        tap("Share card")
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, shared.action)
        assertEquals("image/png", shared.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.type)
        // The sticker (StickerExportScreen) shows its see-through preview; its close button goes back to the history.
        tap("Share")
        tap("Transparent sticker")
        assertTrue(waitFor("Save PNG").contains("The checkered area is see-through in the exported PNG"))
        // Save PNG (SaveBitmapAction 1, saveToPictures: TaskSuspendLambda kind 14) puts the sticker in Pictures (the
        // media store is Robolectric's: the new image's stream is given here).
        val media = shadowOf(activity.contentResolver)
        media.setNextDatabaseIdForInserts(1)
        val image = java.io.ByteArrayOutputStream()
        media.registerOutputStream(android.net.Uri.parse("${android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), image)
        tap("Save PNG")
        settle { image.size() > 0 }
        idle()
        assertTrue("saved: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}",
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast().orEmpty().startsWith("Saved to Pictures"))
        // A photo for its backdrop picked while the screen turns: its answer comes back to the activity made again.
        tap(windowTexts().first { it.contains("photo", true) && !it.startsWith("The checkered") })
        val started = shadowOf(activity).nextStartedActivityForResult
        activity = controller!!.recreate().get()
        settle()
        val png = java.io.File(activity.cacheDir, "backdrop.png").apply { outputStream().use { android.graphics.Bitmap.createBitmap(300, 300,
            android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(png)))
        assertTrue("the sticker after the turn: ${windowTexts()}",
            waitFor("Sticker over your photo \u2014 share it anywhere").contains("Sticker over your photo \u2014 share it anywhere"))
        var close: SemanticsNode? = windowNodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") }
        while (close!!.config.getOrNull(SemanticsActions.OnClick) == null) close = close.parent
        close.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // The GPS walk's delete, confirmed.
        clickAfter(activity.window.decorView, "🛰 GPS") { it.text() == "Delete" }
        tap("Delete")
        assertTrue("walk history: ${windowTexts()}", waitFor("🏠 Indoor").contains("5"))
        assertEquals(1, entries(uid, "walking").size)
        // The indoor walk has no route: its card offers no route to view.
        assertFalse("no route: ${windowTexts()}", windowTexts().contains("Tap to view route"))
        // A delete that fails (no connection) keeps the walk listed, as it is kept, and says so.
        FirebaseFirestore.failUnder = "users/$uid/calories"
        tap("Delete")
        tap("Delete")
        FirebaseFirestore.failUnder = null
        assertTrue("failed delete: ${windowTexts()}", windowTexts().contains("🏠 Indoor") && entries(uid, "walking").size == 1)
        assertEquals("Couldn't remove the entry — check your connection", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        tap("Delete")
        tap("Delete")
        assertTrue(waitFor("No walks yet").contains("No walks yet"))
        assertTrue(entries(uid, "walking").isEmpty())

        // A summary left open: the today tab's Start Walk closes it, and the walk screen is ready for a new walk.
        back(activity)
        tap("Start Walk")
        tap("Start Walk")
        tap("Stop")
        waitFor("Walk complete")
        back(activity)
        tap("Start Walk")
        assertFalse(windowTexts().contains("Walk complete"))
        assertTrue(windowTexts().contains("Start Walk"))
    }
}
