package com.solleza.strengthbuilder

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.cosmetics.CosmeticsRepository
import app.user.AppViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.solleza.strengthbuilder.service.WalkForegroundService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.util.TimeZone

/**
 * The profile tab's pages from the start, after sign-in (one test, as the program signs in once per JVM): the shop,
 * the cosmetics, the achievements (a badge pinned), the identity, the reminders and the user's own profile page.
 */
@RunWith(RobolectricTestRunner::class)
class StartProfileTest : StartHarness() {

    /** Types [value] into the text field labelled [label]. */
    private fun type(root: View, label: String, value: String) {
        var node: SemanticsNode? = nodes(root).first { it.text() == label }
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** Scrolls the page's list from its top, item by item, until [label] shows. */
    private fun reveal(root: View, label: String) {
        settle { nodes(root).any { it.text() == label } } // the page's own load first
        for (i in 0 until 20) {
            nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(i)
            idle()
            if (nodes(root).any { it.text() == label }) return
        }
    }

    @Test
    fun theProfilePagesJobsFromTheStart() {
        // The day of the start and its next day: two zones a day apart (UTC-12, later UTC+12) stand for midnight.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
        val db = FirebaseFirestore.getInstance()
        db.document("wallets/u-prof").set(mapOf("coins" to 2000L))
        // Their goal is to lose weight: a step goal of 10,000 (UserProfile.stepGoal) while none of their own is set.
        db.document("users/u-prof").set(mapOf("username" to "patw", "goal" to "lose"))
        db.document("users/u-prof/meta/publicProfile").set(mapOf("bio" to "Morning walker"))
        db.document("users/u-prof/meta/access").set(mapOf("granted" to true))
        db.document("leaderboard/u-prof").set(mapOf("uid" to "u-prof", "name" to "Pat Walker", "weeklySteps" to 12345L))
        db.document("users/u-prof/calories/w1").set(mapOf("type" to "walking", "date" to LocalDate.now().toString(),
            "steps" to 10000L, "distanceMeters" to 7500.0, "durationSeconds" to 3600L, "ts" to System.currentTimeMillis()))
        db.document("users/u-prof/calories/d1").set(mapOf("type" to "water", "date" to LocalDate.now().toString(), "ml" to 500L))
        db.document("users/u-prof/calories/d0").set(mapOf("type" to "water", "date" to LocalDate.now().minusDays(1).toString(), "ml" to 250L))
        // Android creates the manifest's providers (androidx.startup's, which starts WorkManager) as the process
        // starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        var activity = start()
        // An account without a name (its id token names none): the profile goes by its username.
        signIn(activity, "u-prof", name = "")
        waitFor(activity, "Save today")
        click(activity, "Profile")
        // The header's level and streak are the achievements' (today's walk of 10,000 steps and the four badges it
        // earns, 100 XP each, and the glasses of water of today and yesterday, 10 XP each: 550 XP, level 3).
        assertTrue("profile tab: ${texts(activity)}", waitFor(activity, "ACTIVITY").contains("Level 3 · 1 🔥 · 1 walks"))
        // Its name is the username (as the today tab's greeting reads it), not Guest.
        assertTrue("header: ${texts(activity)}", texts(activity).let { "patw" in it && "Guest" !in it })
        // The header's "Share profile" icon shares the profile's link (ActionRunner kind 19) through a chooser.
        clickDescribed("Share profile")
        val shared = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, shared.action)
        val text = shared.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)
        // Without a name, the link goes under the username (ActionRunner kind 19's fallback).
        assertEquals("Check out patw on Trailmark: https://trailmark.example/u/u-prof", text)

        // Shop: a pack bought with coins (CosmeticStore.purchase through WalletRepository.spend) ...
        click(activity, "Shop")
        waitFor(activity, "2000 coins")
        reveal(activity.window.decorView, "Animated Frame Pack")
        clickAfter(activity.window.decorView, "Animated Frame Pack") { it.text() == "Buy" }
        val bought = waitFor(activity, "1100 coins")
        assertTrue("bought: $bought", bought.containsAll(listOf("1100 coins", "Bought Animated Frame Pack", "Owned")))
        assertEquals(1100L, db.document("wallets/u-prof").get().result.getLong("coins"))
        assertTrue(db.document("users/u-prof/ownedProducts/product_animated_frame_pack").get().result.exists())
        assertEquals(listOf("frame_fire_ring", "frame_golden_border", "frame_ice_crystal", "frame_sparkle_ring"),
            db.collection("users/u-prof/unlockedCosmetics").get().result.documents.map { it.id }.sorted())
        // ... and one the wallet can't pay (1500 > 1100): its button tells the coins missing and is off.
        reveal(activity.window.decorView, "Need 400 🪙")
        assertTrue(texts(activity).contains("Need 400 🪙"))
        assertEquals(1100L, db.document("wallets/u-prof").get().result.getLong("coins"))
        assertFalse(db.document("users/u-prof/ownedProducts/product_premium_pack").get().result.exists())
        assertTrue(texts(activity).contains("1100 coins"))
        // Coins spent elsewhere meanwhile (100 left): the wallet refuses the 700-coin pack, and the shop says why.
        db.document("wallets/u-prof").update("coins", 100L)
        reveal(activity.window.decorView, "Banner Collection Pack")
        clickAfter(activity.window.decorView, "Banner Collection Pack") { it.text() == "Buy" }
        assertTrue("refused: ${texts(activity)}", waitFor(activity, "100 coins").contains("Not enough coins"))
        assertFalse(db.document("users/u-prof/ownedProducts/product_banner_collection_pack").get().result.exists())
        back(activity)
        waitFor(activity, "ACTIVITY")

        // Cosmetics: the frames the pack unlocked (fetched from users/{uid}/unlockedCosmetics) can be equipped; the
        // equipped frame is stored on the device (CosmeticsRepository.equipItem).
        // Opening it sends the refresh signal (ChannelHolder.send), which reloads the wallet (UserSyncEmitter 1): coins
        // credited elsewhere show.
        db.document("wallets/u-prof").update("coins", 1150L)
        click(activity, "Cosmetics")
        settle { texts(activity).contains("Fire Ring") && "Locked" !in texts(activity) }
        settle { "\uD83E\uDE99 1150" in texts(activity) }
        assertTrue("cosmetics: ${texts(activity)}", "\uD83E\uDE99 1150" in texts(activity))
        assertFalse("unlocked by the pack: ${texts(activity)}", texts(activity).contains("Locked"))
        clickAfter(activity.window.decorView, "Fire Ring") { it.text() == "Equip" }
        settle { texts(activity).contains(" Equipped") }
        val frames = texts(activity)
        assertEquals(" Equipped", frames[frames.indexOf("Fire Ring") + 2])
        assertEquals("frame_fire_ring", runBlocking { CosmeticsRepository(activity.application).equippedFlow.first().frameId })
        // Its shop button opens the shop (NavigationAction kind 17).
        click(activity, "Shop")
        assertTrue("shop from cosmetics: ${texts(activity)}", waitFor(activity, "Packs").contains("1150 coins"))
        back(activity)
        waitFor(activity, "Fire Ring")
        back(activity)
        waitFor(activity, "ACTIVITY")

        // Achievements: today's walk of 10,000 steps completes the step quest; the water quest counts today's 500 ml,
        // logged before this start.
        click(activity, "Achievements")
        // Its stat chip counts the badges the page lights (GamificationData.badgesEarned).
        val quests = waitFor(activity, "Walk 10000 steps ✓")
        assertTrue("quests: $quests", quests.containsAll(listOf("Level 3", "550 XP total", "🏅 4 badges", "Daily quests", "Walk 10000 steps ✓", "10000/10000 · +60 XP", "500/2000 · +30 XP")))
        // Its badges three to a row (ComposeBuilderLambda kind 3): an earned one pinned to the profile (DispatchLambda
        // kind 27, stored on users/{uid}).
        reveal(activity.window.decorView, "10K Walker")
        assertTrue(texts(activity).contains("Tap an earned badge to pin it to your profile (up to 3)"))
        click(activity, "10K Walker")
        settle { db.document("users/u-prof").get().result.get("pinnedItems") != null }
        assertEquals(listOf("steps_10k"), db.document("users/u-prof").get().result.get("pinnedItems"))
        back(activity)
        waitFor(activity, "ACTIVITY")
        // A meal logged, then midnight passes with the app open: the meal and water quests are the new day's, and the
        // glasses of the days before count their 10 XP once (550 XP and the meal's 15). Then back to the start's day.
        db.document("users/u-prof/calories/m1").set(mapOf("type" to "food", "date" to LocalDate.now().toString(), "name" to "Soup", "calories" to 100L))
        val appViewModel = androidx.lifecycle.ViewModelProvider(activity)[AppViewModel::class.java]
        appViewModel.refresh() // read now, not at the next refresh tick (at most one in 4 s)
        settle { appViewModel.state.value.recent.any { it.id == "m1" } }
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-12"))
        click(activity, "Achievements")
        val nextDay = waitFor(activity, "Daily quests")
        assertTrue("quests the next day: $nextDay", nextDay.containsAll(listOf("565 XP total", "Log a meal", "0/2000 · +30 XP")))
        back(activity)
        waitFor(activity, "ACTIVITY")
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))

        // Identity: the customisation page; the titles the walker's summary (level 3, one walk) has not unlocked
        // show what unlocks them.
        click(activity, "Identity")
        val identity = waitFor(activity, "Name effect")
        assertTrue("identity: $identity", "Newcomer" in identity && identity.any { it.endsWith("Complete 5 walks") } &&
            identity.any { it.endsWith("Reach level 25") })
        back(activity)
        waitFor(activity, "ACTIVITY")

        // Reminders: the walking reminder's time edited in its dialog, then switched on: stored on the device and
        // scheduled as unique work "reminder_walking".
        click(activity, "Reminders")
        waitFor(activity, "Walking")
        fun edit(hour: String, minute: String) {
            click(activity, "Walking")
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            type(dialog, "Hour", hour)
            type(dialog, "Minute", minute)
            clickAfter(dialog, "Cancel") { it.text() == "Save" }
        }
        edit("07", "30")
        assertTrue(waitFor(activity, "07:30").contains("07:30"))
        clickAfter(activity.window.decorView, "07:30") { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[AppViewModel::class.java]
        settle { runBlocking { viewModel.loadReminders(activity) }.first { it.type == "walking" }.enabled }
        val walking = runBlocking { viewModel.loadReminders(activity) }.first { it.type == "walking" }
        assertEquals(listOf(true, 7, 30), listOf(walking.enabled, walking.hour, walking.minute))
        val work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("reminder_walking").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
        // An hour past 23 keeps the stored hour; the minute saved with it is taken.
        edit("25", "45")
        assertTrue(waitFor(activity, "07:45").contains("07:45"))
        back(activity)
        waitFor(activity, "ACTIVITY")

        // The user's own profile page (user_profile/{uid}): the name and this week's steps from the leaderboard, the
        // bio from users/{uid}/meta/publicProfile, and the frame equipped above (its public profile's equipped cosmetics).
        click(activity, "Profile")
        val own = waitFor(activity, "Total steps")
        assertTrue("own profile: $own", own.containsAll(listOf("Pat Walker", "@patw", "Morning walker", "Total steps", "12,345", "Fire Ring")))
        assertFalse(own.contains("Message"))
        // Its XP is the achievements' (565 XP above), reckoned from the stored walks, meals and water.
        assertEquals("565", own[own.indexOf("XP") - 1])

        // Insights: walks on three of the last seven days averaging under the goal suggest 9,000 steps; a tap on the
        // suggestion (ActionRunnable kind 11) takes it, and the today tab's step habit reads it.
        for (d in 1L..2L) db.document("users/u-prof/calories/p$d").set(mapOf("type" to "walking", "steps" to 100L,
            "date" to LocalDate.now().minusDays(d).toString(), "durationSeconds" to 60L, "ts" to System.currentTimeMillis()))
        viewModel.refresh() // as the nutrition tab's pull to refresh does
        settle { viewModel.state.value.walkSessions.size == 3 }
        back(activity)
        waitFor(activity, "ACTIVITY")
        click(activity, "Insights")
        reveal(activity.window.decorView, "9,000")
        click(activity, "9,000")
        back(activity)
        click(activity, "Today")
        assertTrue("today: ${texts(activity)}", waitFor(activity, "Walk 9,000 steps").contains("Walk 9,000 steps"))
        // The walk then started runs to that goal: its service's notification too (the walk screen's goal effect,
        // WalkServiceCoroutine kind 0).
        val walk = startIndoorWalk(activity)
        assertEquals(9000, walk.getIntExtra(WalkForegroundService.EXTRA_STEP_GOAL, 0))

        // The cosmetics' category picked stays picked when the screen turns (the activity made again).
        back(activity)
        click(activity, "Profile")
        waitFor(activity, "ACTIVITY")
        click(activity, "Cosmetics")
        waitFor(activity, "Fire Ring")
        click(activity, "Banner")
        activity = controller!!.recreate().get()
        assertTrue("turned: ${texts(activity)}", waitFor(activity, "Aurora").contains("Aurora") && "Fire Ring" !in texts(activity))
        // Each item is named as the shop and a walker's page name it (Fire Ring above), a GIF one too, not by its file's address.
        click(activity, "Profile animation")
        activity = controller!!.recreate().get()
        val animations = waitFor(activity, "Galaxy")
        assertTrue("animations: $animations", "Galaxy" in animations && animations.none { it.startsWith("https://") })
    }
}
