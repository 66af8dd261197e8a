package com.solleza.strengthbuilder

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.health.connect.HealthConnectManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Process
import android.os.UserHandle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import food.FoodService
import foodservice.FoodServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowSensor
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import scanner.ScannerClient
import java.time.LocalDate
import java.util.TimeZone

/**
 * The today, nutrition and profile pages' jobs through the first commit's parts, from the start after sign-in (one
 * test, as the program signs in once per JVM): the all-day step count, a walk logged by hand, water, the online food
 * search (kept with its meal over a tab switch) and a barcode, a purchase confirmed; and the meal chips with the
 * phone's font size set large (a test of its own, as the font size is set before the start).
 */
@RunWith(RobolectricTestRunner::class)
class StartPagesTest : StartHarness() {

    private val db get() = FirebaseFirestore.getInstance()

    private fun entries(uid: String, type: String) =
        db.collection("users/$uid/calories").get().result!!.documents.filter { it.getString("type") == type }

    @Test
    fun pagesJobsFromTheStart() {
        val uid = "u-pages"
        db.document("wallets/$uid").set(mapOf("coins" to 2000L))
        // The phone's all-day step counter (steps since boot).
        val sensors = ApplicationProvider.getApplicationContext<Application>().getSystemService(SensorManager::class.java)
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensors).addSensor(counter)
        val server = FoodServer.start()
        System.setProperty(FoodService.URL_PROPERTY, server.url)
        // The day of the start and its next day: two zones a day apart (UTC-12, later UTC+12) stand for midnight.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
        try {
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
            var activity = start()
            // Health Connect on the phone (its manager stands in, with no data).
            Shadow.extract<ShadowContextImpl>(activity.baseContext).setSystemService("healthconnect", ReflectionHelpers.callConstructor(
                HealthConnectManager::class.java, from(Context::class.java, activity), from(Class.forName("android.health.connect.aidl.IHealthConnectService"), null)))
            signIn(activity, uid)
            waitFor("Save today")
            // The system's permission dialog answered (it grants only what the manifest declares): the start's request
            // refused, then the today tab's Connect Health Connect allowed, and its banner goes.
            fun answerPermissions(allow: Boolean) {
                val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.last().intent
                val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                val grant = PackageManager::class.java.getMethod("grantRuntimePermission", String::class.java, String::class.java, UserHandle::class.java)
                val results = names.map { if (allow) runCatching { grant.invoke(activity.packageManager, activity.packageName, it, Process.myUserHandle()) }.fold({ 0 }, { -1 }) else -1 }
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results.toIntArray()))
                settle()
            }
            answerPermissions(false)
            tap("Connect Health Connect")
            answerPermissions(true)
            assertTrue("Health Connect connected: ${windowTexts()}", "Connect Health Connect" !in windowTexts())
            // The day's reward collected on the user's other device: the phone's Collect finds it taken and goes.
            db.document("wallets/$uid").update("lastDailyClaim", System.currentTimeMillis())
            tap("Collect")
            assertTrue("collected elsewhere: ${windowTexts()}", "Collect" !in windowTexts())
            assertEquals(2000L, db.document("wallets/$uid").get().result!!.getLong("coins"))

            // All-day steps: the counter's first reading is the day's base, the next ones count; Save today keeps them.
            fun count(total: Float) {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(total)).build())
                idle(300)
            }
            count(5000f)
            count(5230f)
            tap("Save today")
            assertEquals(230L, db.document("users/$uid/days/${LocalDate.now()}").get().result!!.getLong("steps"))
            // The steps habit's detail: the same 230 steps.
            tap("Walk 8,000 steps")
            assertTrue("steps habit: ${windowTexts()}", windowTexts().contains("230 steps"))

            // A walk logged by hand from the walk history (LogActionCallback kind 2 through ChartContent's Save).
            var history: SemanticsNode? = windowNodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("History") }
            while (history!!.config.getOrNull(SemanticsActions.OnClick) == null) history = history.parent
            history.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor("Log walk")
            // Neither steps nor minutes: refused with LogActionCallback's message, nothing logged.
            tap("Log walk")
            tap("Save")
            assertEquals("Enter steps or hours!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            tap("Log walk")
            type("Steps", "1200")
            type("Minutes", "15")
            tap("Save")
            settle { entries(uid, "walking").isNotEmpty() }
            val walk = entries(uid, "walking").single()
            assertEquals(listOf(1200L, 0.25, "Manual", "${LocalDate.now()}"), listOf(walk.getLong("steps"), walk.getDouble("hours"), walk.getString("note"), walk.getString("date")))
            // The history lists it with its 15 minutes.
            settle { windowTexts().contains("15:00") }
            assertTrue("walk history: ${windowTexts()}", windowTexts().contains("15:00"))
            // One of 150 minutes reads in hours, as a walk's summary gives it (not "150:00").
            tap("Log walk")
            type("Minutes", "150")
            tap("Save")
            settle { entries(uid, "walking").size == 2 }
            // Listed below the first (it started earlier) once the history reads the entries again.
            fun second() = runCatching {
                windowNodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                    .config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
            }.getOrDefault(false)
            repeat(3) { settle { second() } }
            settle { windowTexts().any { it.endsWith("30:00") } }
            assertTrue("long walk: ${windowTexts()}", windowTexts().contains("2:30:00"))
            back(activity)

            // Water: the nutrition tab's card logs a glass today and lists it; its remove button deletes it.
            tap("Nutrition")
            waitFor("Water")
            tap("Add")
            settle { entries(uid, "water").isNotEmpty() && windowTexts().contains("250 ml") }
            assertEquals(250L, entries(uid, "water").single().getLong("ml"))
            assertTrue("water card: ${windowTexts()}", windowTexts().containsAll(listOf("250 / 2000 ml", "250 ml")))
            // The day before: its water card (ScreenLambda kind 4) logs a glass on that day and lists it.
            clickDescribed("Previous day")
            tap("Minutes")
            val yesterday = "${LocalDate.now().minusDays(1)}"
            settle { entries(uid, "water").any { it.getString("date") == yesterday } && windowTexts().contains("250 ml") }
            assertEquals(250L, entries(uid, "water").single { it.getString("date") == yesterday }.getLong("ml"))
            assertTrue("the day before: ${windowTexts()}", windowTexts().containsAll(listOf("250 ml", "Minutes")))
            clickDescribed("Next day")
            // A day switch while the server can't be reached: its reload (AppViewModel.refresh) fails without
            // ending the app.
            val crashes = mutableListOf<Throwable>()
            Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
            FirebaseFirestore.failUnder = "users/$uid"
            clickDescribed("Previous day")
            FirebaseFirestore.failUnder = null
            Thread.currentThread().uncaughtExceptionHandler = null
            assertEquals(emptyList<Throwable>(), crashes)
            clickDescribed("Next day")

            // The online food search: a product of the food service, logged by weight.
            reveal("Search foods…")
            type("Search foods…", "oat drink")
            waitFor("Oat Drink Barista")
            reveal("Oat Drink Barista")
            tap("Oat Drink Barista")
            type("Grams", "200")
            tap("Add (120 kcal)")
            settle { entries(uid, "food").isNotEmpty() }
            // Logged today: the next day's arrow came back from the day before.
            assertEquals(listOf("Oat Drink Barista", 120L, "${LocalDate.now()}"), entries(uid, "food").single().let { listOf(it.getString("name"), it.getLong("calories"), it.getString("date")) })
            // LogFoodCoroutine's message shows on the nutrition tab.
            settle { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Oat Drink Barista logged (+120 kcal)" }
            assertEquals("Oat Drink Barista logged (+120 kcal)", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            // The phone's time zone moved it to the next day with the page open (it keeps its day): Previous day still
            // goes back one day, to the day before's eaten 0 kcal (not today's 120 again).
            val titleOf = { d: LocalDate -> java.time.format.DateTimeFormatter.ofPattern("EEE, d MMM", java.util.Locale.getDefault()).format(d) }
            val logged = LocalDate.now()
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-12"))
            windowNodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
            settle()
            clickDescribed("Previous day")
            settle { windowTexts().any { it.startsWith("0 / ") } }
            assertTrue("the day before, zone changed: ${windowTexts()}", windowTexts().any { it.startsWith("0 / ") && it.endsWith(" kcal") })
            // Its title names that day, not the page's today.
            assertTrue("the day before's title: ${windowTexts()}", titleOf(logged.minusDays(1)) in windowTexts())
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
            clickDescribed("Next day")
            // The page opened a day ahead (UTC+12), then carried back west: Previous day goes to the 120 kcal day (not 'Today').
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-12"))
            tap("Today")
            tap("Nutrition")
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
            clickDescribed("Previous day")
            settle { titleOf(logged) in windowTexts() }
            assertTrue("the page's day before, carried west: ${windowTexts()}", titleOf(logged) in windowTexts() && windowTexts().any { it.startsWith("120 / ") })
            // The today tab takes the day back to today.
            tap("Today")
            tap("Nutrition")
            // The page made at UTC-12, the phone then in New York: day by day back over the night its clocks last moved,
            // Previous day reads each day before (none skipped) and Next day the day after (not the same day again).
            val ny = java.time.ZoneId.of("America/New_York")
            val moved = ny.rules.previousTransition(java.time.Instant.now()).instant.atZone(ny).toLocalDate()
            var day = LocalDate.now(java.time.ZoneOffset.ofHours(-12))
            TimeZone.setDefault(TimeZone.getTimeZone(ny))
            while (day >= moved) { day = day.minusDays(1); clickDescribed("Previous day"); settle { titleOf(day) in windowTexts() } }
            assertTrue("the day before $moved: ${windowTexts()}", titleOf(day) in windowTexts())
            clickDescribed("Next day")
            settle { titleOf(moved) in windowTexts() }
            assertTrue("the day after: ${windowTexts()}", titleOf(moved) in windowTexts())
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
            tap("Today")
            tap("Nutrition")

            // Two products of one name (two brands) are both listed, searched with a meal picked other than the hour's.
            val meal = if (app.user.AppViewModel.mealOfNow() in setOf("dinner", "snack")) "Lunch" else "Snack"
            reveal(meal)
            tap(meal)
            reveal("Search foods…")
            type("Search foods…", "cola")
            reveal("38 kcal")
            assertTrue("cola: ${windowTexts()}", windowTexts().containsAll(listOf("42 kcal", "38 kcal")))
            // The today tab and back: the results listed are still those of the field's text.
            tap("Today")
            tap("Nutrition")
            reveal("38 kcal")
            val field = windowNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
            assertTrue("cola after Today: $field ${windowTexts()}", "38 kcal" !in windowTexts() || "cola" in field)
            // A result taken then goes to the meal picked before (the chips kept with the tab, as the search is).
            tap("38 kcal")
            type("Grams", "100")
            tap("Add (38 kcal)")
            settle { entries(uid, "food").size == 2 }
            val cola = entries(uid, "food").single { it.getString("name") == "Cola" }
            assertEquals(meal.lowercase(), cola.getString("meal"))
            // Typed on from "col" while its search was on its way: its late answer (the search cancelled) leaves the
            // results of the field's "cola" listed.
            val late = java.util.concurrent.CountDownLatch(1)
            val slow = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
            slow.executor = java.util.concurrent.Executors.newCachedThreadPool()
            slow.createContext("/search") { ex ->
                if (ex.requestURI.rawQuery == "q=col") late.await()
                val body = java.net.URL(server.url + "/search?" + ex.requestURI.rawQuery).readBytes()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            slow.start()
            System.setProperty(FoodService.URL_PROPERTY, "http://127.0.0.1:${slow.address.port}")
            reveal("Search foods…")
            type("Search foods…", "col")
            type("Search foods…", "cola")
            late.countDown()
            settle { "38 kcal" !in windowTexts() }
            reveal("38 kcal")
            assertTrue("cola, col answered late: ${windowTexts()}", windowTexts().containsAll(listOf("42 kcal", "38 kcal")))
            System.setProperty(FoodService.URL_PROPERTY, server.url)
            slow.stop(0)

            // A barcode: the scanner hands back a code, the service names the product, a portion's button logs it.
            reveal("Search foods…")
            type("Search foods…", "")
            // The screen turns while the scanner shows: the code comes back to the activity made again.
            tap("Scan")
            activity = controller!!.recreate().get()
            settle()
            assertTrue(ScannerClient.deliver("4006381333931"))
            assertTrue("scanned after the turn: ${windowTexts()}", waitFor("Add 180 kcal").contains("Add 180 kcal"))
            tap("Add 180 kcal")
            settle { entries(uid, "food").size == 3 }
            val bar = entries(uid, "food").single { it.getString("name") !in setOf("Oat Drink Barista", "Cola") }
            assertEquals(listOf("Hazelnut Bar", 180L), listOf(bar.getString("name"), bar.getLong("calories")))

            // Past midnight with the today tab left open: it shows the new day (its date, nothing eaten yet), the counter
            // counts that day, and Save today keeps it (the day before keeps its 230 steps).
            tap("Today")
            val target = waitFor("Saved").first { it.startsWith("338 / ") }.removePrefix("338 / ").removeSuffix(" kcal")
            val dayBefore = LocalDate.now()
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-12"))
            count(5300f)
            count(5400f)
            assertTrue("the next day: ${windowTexts()}", windowTexts().containsAll(listOf("${LocalDate.now()}", "Save today")))
            assertTrue("eaten the next day: ${windowTexts()}", waitFor("0 / $target kcal").contains("0 / $target kcal"))
            tap("Save today")
            assertEquals(listOf(230L, 100L), listOf(dayBefore, LocalDate.now()).map { db.document("users/$uid/days/$it").get().result!!.getLong("steps") })

            // The achievements' step quest counts the day's steps as the today tab does (the counter's 100).
            tap("Profile")
            reveal("Achievements")
            tap("Achievements")
            assertTrue("quests: ${windowTexts()}", waitFor("Daily quests").contains("100/8000 \u00B7 +60 XP"))
            back(activity)

            // A purchase of 1000 coins or more waits for its confirmation.
            waitFor("Shop")
            tap("Shop")
            waitFor("2000 coins")
            clickAfter(activity.window.decorView, "Premium Cosmetic Pack") { it.text() == "Buy" }
            waitFor("Confirm purchase")
            assertEquals(2000L, db.document("wallets/$uid").get().result.getLong("coins"))
            tap("Buy")
            settle { db.document("wallets/$uid").get().result.getLong("coins") == 500L }
            assertEquals(500L, db.document("wallets/$uid").get().result.getLong("coins"))
            assertTrue(waitFor("500 coins").contains("Bought Premium Cosmetic Pack"))
        } finally {
            TimeZone.setDefault(zone)
            System.clearProperty(FoodService.URL_PROPERTY)
            server.stop()
        }
    }
    /**
     * The phone's font size set large (1.3): the today tab's history keeps a day's figures apart from its date, and the
     * nutrition tab's meal chips, Snack the last, are each reached whole.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theMealChipsWithALargeFont() {
        org.robolectric.RuntimeEnvironment.setFontScale(1.3f)
        val day = LocalDate.now().toString()
        db.document("users/u-font/calories/w1").set(mapOf("type" to "walking", "date" to day, "steps" to 12345L,
            "distanceMeters" to 9876.0, "calories" to 512L))
        val activity = start()
        signIn(activity, "u-font")
        waitFor(activity, "Save today")
        // The today tab's history: the day's figures, wrapped beside its date, stand apart from it (not read as one
        // number, '2026-12-2012,345 steps').
        scrollAll()
        drawn(activity)
        val date = windowNodes().last { it.text() == day }.boundsInWindow
        val figures = windowNodes().first { it.text()?.startsWith("12,345 steps") == true }.boundsInWindow
        assertTrue("the day's date $date, its figures $figures", figures.left - date.right >= 8 * activity.resources.displayMetrics.density)
        scrollAll(-100000f)
        tap("Nutrition")
        waitFor("kcal left")
        fun snack() = windowNodes().last { it.text() == "Snack" }.let { n -> generateSequence(n) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        reveal("Snack")
        // A user swipes the row sideways to its end (a row that does not scroll stays as it is).
        generateSequence(snack().parent) { it.parent }.mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }.forEach { it.action!!.invoke(10_000f, 0f) }
        settle()
        drawn(activity)
        val shown = snack().boundsInWindow.width / android.content.res.Resources.getSystem().displayMetrics.density
        assertTrue("Snack chip shows $shown dp wide", shown >= 48f)
        tap("Snack")
        assertTrue(windowNodes().any { it.text() == "Snack" && generateSequence(it) { p -> p.parent }.any { p -> p.config.getOrNull(SemanticsProperties.Selected) == true } })
    }
}
