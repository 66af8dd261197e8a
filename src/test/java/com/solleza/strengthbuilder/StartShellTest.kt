package com.solleza.strengthbuilder

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shell's navigation graph (mainNavGraph, ScreenContent kind 0) from the start, after sign-in: one test, as the
 * program signs in once per JVM (see StartSignInTest).
 */
@RunWith(RobolectricTestRunner::class)
class StartShellTest : StartHarness() {

    /** Clicks [label] and checks that the page it opens shows [shows]; then back to a page showing [home]. */
    private fun opens(activity: MainActivity, label: String, shows: String, home: String) {
        click(activity, label)
        val page = waitFor(activity, shows)
        assertTrue("$label opened: $page", page.contains(shows))
        back(activity)
        assertTrue("back from $label", waitFor(activity, home).contains(home))
    }

    @Test
    fun everyRouteOfTheShellOpensFromTheStart() {
        // The admin panel shows for a user with adminRoles/{uid}; its roles page for one whose access is granted.
        val db = FirebaseFirestore.getInstance()
        db.document("adminRoles/u-tabs").set(mapOf("uid" to "u-tabs", "email" to "u-tabs@example.com",
            "role" to "admin", "permissions" to mapOf("delete_posts" to true)))
        db.document("users/u-tabs/meta/access").set(mapOf("granted" to true))
        db.document("challenges/c-reps").set(mapOf("name" to "Push-ups", "scoreType" to "reps"))
        db.document("users/u-tabs/giftsReceived/g1").set(mapOf("fromUid" to "u-friend", "giftType" to "LOVE", "timestamp" to 1000L))
        val activity = start()
        signIn(activity, "u-tabs")
        val today = waitFor(activity, "Save today")
        assertTrue("today: $today", today.contains("Start Walk"))
        assertTrue("gift inbox (GiftInboxViewModel)", waitFor(activity, "You got a new gift!").contains("You got a new gift!"))
        click(activity, "Open")
        assertTrue("gift inbox sheet (ActionRunnable kind 16 closes it)", waitFor(activity, "Love from Someone").contains("Love from Someone"))
        click(activity, "Nutrition")
        assertTrue(waitFor(activity, "kcal left").contains("kcal left"))
        click(activity, "Social")
        assertTrue(waitFor(activity, "No posts yet").contains("No posts yet"))
        click(activity, "Explore")
        assertTrue(waitFor(activity, "Global map").contains("Global map"))
        click(activity, "Profile")
        assertTrue(waitFor(activity, "Settings").contains("Settings"))
        click(activity, "Settings")
        assertTrue(waitFor(activity, "LANGUAGE").contains("LANGUAGE"))
        back(activity)
        val profile = waitFor(activity, "Settings")
        assertFalse(profile.contains("LANGUAGE"))
        assertTrue(profile.contains("Settings"))

        click(activity, "Today")
        waitFor(activity, "Save today")
        // The today tab's start opens the walk screen (ScreenLambda kind 1, BodyMetricsScreen: WalkContent's
        // dashboard once the walk permissions are granted).
        org.robolectric.Shadows.shadowOf(activity.application)
            .grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION")
        click(activity, "Start Walk")
        val walk = waitFor(activity, "Calories")
        assertTrue("walk screen: $walk", walk.containsAll(listOf("Walk", "Distance", "Calories")))
        assertFalse(walk.contains("Save today"))
        back(activity)
        org.robolectric.Shadows.shadowOf(activity.application)
            .denyPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION")
        assertTrue(waitFor(activity, "Save today").contains("Save today"))
        // Explore's global map (MapLambda kind 0): its page, then back to the tab's cards.
        click(activity, "Explore")
        waitFor(activity, "Routes walked by everyone")
        click(activity, "Global map")
        settle { !texts(activity).contains("Routes walked by everyone") }
        val map = texts(activity)
        assertTrue("map page: $map", map.contains("World Map") && !map.contains("Routes walked by everyone"))
        back(activity)
        assertTrue(waitFor(activity, "Routes walked by everyone").contains("Territory"))
        otherRoutes(activity)
    }

    /** The shell's other routes, each from where a user reaches it, then user_profile/{uid} by the link at launch. */
    private fun otherRoutes(activity: MainActivity) {
        click(activity, "Territory")
        settle { !texts(activity).contains("Routes walked by everyone") }
        assertTrue("territory map: ${texts(activity)}", texts(activity).contains("Territory"))
        back(activity)
        waitFor(activity, "Routes walked by everyone")
        click(activity, "Today")
        waitFor(activity, "Save today")
        // The header's history button (an icon) opens walk_history.
        var node = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("History") }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("walk history: ${texts(activity)}", waitFor(activity, "No walks yet").contains("No walks yet"))
        back(activity)

        click(activity, "Profile")
        waitFor(activity, "ACTIVITY")
        opens(activity, "Insights", "Log a few walks and weigh-ins — your weekly trends and weight projection will appear here.", "ACTIVITY")
        opens(activity, "Achievements", "Daily quests", "ACTIVITY")
        opens(activity, "Reminders", "Walking", "ACTIVITY")
        opens(activity, "Shop", "Packs", "ACTIVITY")
        opens(activity, "Cosmetics", "Neon Glow", "ACTIVITY")
        opens(activity, "Identity", "Name effect", "ACTIVITY")
        opens(activity, "Profile", "Total steps", "ACTIVITY") // the profile entry (above the tab): user_profile/{uid}
        click(activity, "Admin panel")
        assertTrue("admin: ${texts(activity)}", waitFor(activity, "Your access").contains("Full access to every admin tool."))
        opens(activity, "Roles", "u-tabs@example.com", "Your access") // the seeded role, listed
        back(activity)
        click(activity, "Settings")
        waitFor(activity, "LANGUAGE")
        opens(activity, "Feedback", "No submissions yet", "LANGUAGE")
        opens(activity, "Blocked users", "You haven't blocked anyone", "LANGUAGE")

        val linked = start(Intent(Intent.ACTION_VIEW, Uri.parse("solleza://u/u-friend")))
        assertTrue("user_profile by link: ${texts(linked)}", waitFor(linked, "Follow").containsAll(listOf("Follow", "Message")))
        // Once the profile is open, the link is used up (GoogleSignInAction kind 1).
        assertEquals(null, linked.pendingLink.value)
        // Back from it lands on the today tab, and turning the screen then (the activity made again) stays there.
        back(linked)
        waitFor(linked, "Save today")
        val turned = controller!!.recreate().get()
        assertFalse("link reopened: ${texts(turned)}", waitFor(turned, "Save today").contains("Follow"))
        // The walk notification's stop saves the running walk of the shell's WalkViewModel (WalkServiceCoroutine kind 1).
        val walk = androidx.lifecycle.ViewModelProvider(activity)[app.user.WalkViewModel::class.java].apply { start("walk_indoor") }
        org.robolectric.Robolectric.buildService(com.solleza.strengthbuilder.service.WalkForegroundService::class.java,
            Intent(com.solleza.strengthbuilder.service.WalkForegroundService.ACTION_STOP_WALK)).create().startCommand(0, 1)
        settle { !walk.state.value.isRunning }
        assertTrue("stopped from the notification: ${walk.state.value}", walk.state.value.sessionSaved)
        // The settings' language card (SettingsCardContent kind 0) switches the app to Arabic.
        click(activity, "العربية")
        assertTrue("arabic: ${texts(activity)}", waitFor(activity, "اللغة").contains("اللغة"))
        // The nutrition tab and the walk screen follow it: their labels are the first commit's AppStrings members
        // (kcalLeft, kcalUnit, protein, carbs, fat, water, mlUnit, searchFoodsHint, nothingLoggedYet, distanceStat).
        back(activity)
        click(activity, "التغذية")
        val nutrition = waitFor(activity, "سعرة متبقية")
        assertTrue("arabic nutrition: $nutrition", nutrition.containsAll(listOf("سعرة متبقية", "بروتين", "كربوهيدرات", "دهون",
            "الماء", "0 / 2000 مل")) && nutrition.any { it.startsWith("0 / ") && it.endsWith(" سعرة") })
        reveal("لا شيء مسجَّل بعد. ابحث بالأعلى لإضافة وجبة.")
        assertTrue("arabic empty day: ${windowTexts()}", windowTexts().containsAll(listOf("ابحث عن طعام…", "لا شيء مسجَّل بعد. ابحث بالأعلى لإضافة وجبة.")))
        org.robolectric.Shadows.shadowOf(activity.application)
            .grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION")
        click(activity, "اليوم")
        // The today tab's calories card (NutritionSummaryContent: eaten, burned, kcalLeft, gramsOfFatToday), its days
        // (stepsUnit, kmUnit, kcalUnit) and a habit's figures.
        val todayAr = waitFor(activity, "المتناوَل")
        assertTrue("arabic today: $todayAr", todayAr.containsAll(listOf("المتناوَل", "محروقة")) && todayAr.any { it.endsWith(" سعرة متبقية") }
            && todayAr.any { it.endsWith(" جم دهون اليوم") } && todayAr.any { " كم · " in it && it.endsWith(" سعرة") }
            && todayAr.none { it.endsWith(" kcal") || "kcal left" in it })
        // Its line on the day's habits (readyWhenYouAre, niceStartKeepMoving, overHalfway, goalSmashedToday) and the
        // calories card's status (onTrackToLose).
        val ar = app.i18n.ArabicStrings()
        assertTrue("arabic habits line: $todayAr", todayAr.any { it in listOf(ar.readyWhenYouAre(), ar.niceStartKeepMoving(), ar.overHalfway(), ar.goalSmashedToday()) })
        assertTrue("arabic calories card: $todayAr", todayAr.contains(ar.onTrackToLose()))
        click(activity, "Log your meals")
        settle { texts(activity).any { it.endsWith(" سعرة محروقة") } }
        assertTrue("arabic food habit: ${texts(activity)}", texts(activity).any { it.endsWith(" سعرة محروقة") })
        click(activity, texts(activity).first { it.startsWith("Walk ") && it.endsWith(" km") })
        settle { texts(activity).any { " / " in it && it.endsWith(" كم") } }
        assertTrue("arabic distance habit: ${texts(activity)}", texts(activity).any { " / " in it && it.endsWith(" كم") })
        click(activity, "ابدأ المشي")
        val walkAr = waitFor(activity, "السعرات")
        assertTrue("arabic walk screen: $walkAr", walkAr.containsAll(listOf("المسافة", "سعرة")))
        // So do the achievements' level, total XP, streak chip and daily quests (levelLabel, xpTotal, streakDaysLabel,
        // goalTitle), here after the walk stopped from the notification.
        back(activity)
        click(activity, "حسابي")
        waitFor(activity, "الإنجازات")
        click(activity, "الإنجازات")
        val quests = waitFor(activity, "سجّل وجبة")
        assertTrue("arabic achievements: $quests", quests.containsAll(listOf("المستوى 2", "130 نقطة خبرة", "🔥 سلسلة 1 يوم",
            "امشِ 8000 خطوة", "سجّل وجبة", "اشرب 2.0 لتر ماء", "أكمل جولة مشي ✓")) && quests.any { it.endsWith(" خبرة للمستوى 3") }
            && quests.any { it.endsWith(" · +20 خبرة") } && quests.none { "XP" in it || it == "Next level" })
        // Its badge chip too (badges, the badges header's word).
        assertTrue("arabic badge chip: $quests", quests.any { it.startsWith("🏅 ") && it.endsWith(" " + ar.badges()) })
        // And the insights' calories burned this week (kcalUnit).
        back(activity)
        click(activity, "الإحصاءات")
        val insights = waitFor(activity, "محروقة")
        assertTrue("arabic insights: $insights", insights[insights.indexOf("محروقة") + 1].endsWith(" سعرة"))
        // And the explore leaderboard's way to the whole board (viewLeaderboard).
        back(activity)
        click(activity, "Explore")
        waitFor(activity, "Leaderboard")
        click(activity, "Leaderboard")
        assertTrue("arabic explore board: ${texts(activity)}", waitFor(activity, "عرض الترتيب").contains("عرض الترتيب"))
        // Its mode chips are the first commit's modeGlobal and friendsTab.
        click(activity, "عرض الترتيب")
        assertTrue("arabic board chips: ${texts(activity)}", waitFor(activity, "🌍  عالمي").contains("👥  الأصدقاء"))
        back(activity)
        // And the nutrition tab's search results and a meal's total (kcalUnit).
        click(activity, "التغذية")
        waitFor(activity, "سعرة متبقية")
        type("ابحث عن طعام…", "chicken")
        reveal("Chicken Breast (100g)")
        val found = windowTexts()
        assertTrue("arabic search: $found", found[found.indexOf("Chicken Breast (100g)") + 1].endsWith(" سعرة"))
        type("ابحث عن طعام…", "")
        reveal("Quick add")
        tap("Quick add")
        type("Name", "Apple")
        type("السعرات", "5000")
        tap("إضافة")
        reveal("Apple")
        assertTrue("arabic meal total: ${windowTexts()}", windowTexts().any { it.endsWith(" · 5000 سعرة") })
        // A day over its budget: the today card's grams gained (gramsGainedToday).
        click(activity, "اليوم")
        settle { texts(activity).any { it.endsWith(" جم زيادة اليوم") } }
        assertTrue("arabic gained: ${texts(activity)}", texts(activity).any { it.endsWith(" جم زيادة اليوم") })
        assertTrue("arabic over budget: ${texts(activity)}", texts(activity).contains(ar.slightSurplusToday())
            && texts(activity).any { it.startsWith("تجاوزت الميزانية بـ ") })
        // And the quotes page's first tab (recent), and a challenge's score dialog (submit, cancel).
        click(activity, "Explore")
        waitFor(activity, "Quotes")
        click(activity, "Quotes")
        assertTrue("arabic quotes: ${texts(activity)}", waitFor(activity, "الأخيرة").containsAll(listOf("الأخيرة", "Popular")))
        back(activity)
        waitFor(activity, "كل التحديات")
        click(activity, "كل التحديات")
        waitFor(activity, "Push-ups")
        click(activity, "Push-ups")
        waitFor(activity, "شارك")
        click(activity, "شارك")
        waitFor(activity, "إرسال النتيجة")
        click(activity, "إرسال النتيجة")
        assertTrue("arabic score dialog: ${windowTexts()}", waitFor("إلغاء").containsAll(listOf("إرسال", "إلغاء")))
        // Laid out right to left as the page under it: its Submit at the far end, left of Cancel (the dialog's window
        // takes the app's direction only where the manifest declares right-to-left support).
        val submit = windowNodes().last { it.text() == "إرسال" }.boundsInWindow
        val cancel = windowNodes().last { it.text() == "إلغاء" }.boundsInWindow
        assertTrue("arabic score dialog's buttons: submit $submit, cancel $cancel", submit.right <= cancel.left)
    }
}
