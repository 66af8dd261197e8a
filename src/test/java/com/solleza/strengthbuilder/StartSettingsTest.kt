package com.solleza.strengthbuilder

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.routes.SettingsStore
import app.user.AppViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The settings page (Profile tab, Settings) and the admin panel (Profile tab, Admin panel) from the start, after
 * sign-in: each job a user does there, once, with what it writes. One test, as the program signs in once per JVM.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts are read against what they are drawn on
class StartSettingsTest : StartHarness() {

    private val db get() = FirebaseFirestore.getInstance()

    private fun doc(path: String) = db.document(path).get().result!!

    override fun waitFor(activity: Activity, text: String) = waitFor(text)

    private fun act(node: SemanticsNode?, what: String) {
        var n = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        assertNotNull("no clickable node for $what", n)
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The first switch after [label] in the page's order (the switch beside it). */
    private fun switchOf(label: String): SemanticsNode {
        val all = windowNodes()
        val at = all.indexOfFirst { it.text() == label }
        assertTrue("no $label", at >= 0)
        return all.drop(at).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    /** Clicks the switch beside [label]. */
    private fun toggle(label: String) = act(switchOf(label), label)

    private fun store(activity: Activity) = SettingsStore(activity)

    @Test
    fun settingsAndAdminJobsWorkFromTheStart() {
        db.document("adminRoles/u-set").set(mapOf("uid" to "u-set", "email" to "u-set@example.com",
            "role" to "admin", "permissions" to mapOf("delete_posts" to true)))
        db.document("users/u-set/meta/access").set(mapOf("granted" to true))
        db.document("users/u-set").set(mapOf("name" to "Sam", "weight" to 70.0, "height" to 175.0, "age" to 30, "goal" to "gain"))
        db.document("users/u-set/calories/e1").set(mapOf("type" to "food", "name" to "Apple", "calories" to 95, "date" to "2026-01-01"))
        db.document("users/u-set/days/2026-01-01").set(mapOf("steps" to 4200))
        // Walks of 24,000 steps and 7.06 km (read 7.1 km) on the last three days (the insights suggest step goals
        // from them).
        for (d in 0L..2L) db.document("users/u-set/calories/w$d").set(mapOf("type" to "walking", "steps" to 24000L,
            "distanceMeters" to 7060.0, "date" to java.time.LocalDate.now().minusDays(d).toString(), "ts" to 1000L - d))
        db.document("leaderboard/u-set").set(mapOf("uid" to "u-set", "name" to "Sam", "weeklySteps" to 4200L))
        db.document("users/u-blocked").set(mapOf("fullName" to "Blocked Walker"))
        db.document("users/u-set/blockedUsers/u-blocked").set(mapOf("blockedAt" to 1000L))
        // The name as the app keeps it (Update my data's save: users/{uid}.name).
        db.document("users/u-mod").set(mapOf("email" to "mod@example.com", "name" to "Mod Walker", "username" to "mod"))
        db.document("usernames/mod").set(mapOf("uid" to "u-mod"))

        val activity = start()
        signIn(activity, "u-set")
        // With no step goal of their own, the today tab's is the one their goal implies (gain: 6,000).
        assertTrue("step goal: ${waitFor(activity, "Save today")}", texts(activity).contains("Walk 6,000 steps"))
        click(activity, "Profile")
        waitFor(activity, "Settings")
        click(activity, "Settings")
        waitFor(activity, "LANGUAGE")

        // Theme: light is stored (read back by a later start, below).
        tap("Light")
        settle { runBlocking { store(activity).themeModeFlow.first() } == "light" }
        assertEquals("light", runBlocking { store(activity).themeModeFlow.first() })
        // In the light theme the nutrition page's Quick add dialog reads its title on its box (not near-black on
        // near-black).
        click(activity, "Nutrition")
        waitFor(activity, "kcal left")
        reveal("Quick add")
        tap("Quick add")
        waitFor("Calories")
        contrast("Quick add").let { assertTrue("Quick add title: $it", it > 4.5) }
        tap("Cancel")
        click(activity, "Profile") // back to the settings page, kept with the tab
        waitFor(activity, "LANGUAGE")
        // Its identity card in the Journal style reads the name on the card.
        back(activity)
        waitFor(activity, "Identity")
        click(activity, "Identity")
        waitFor(activity, "Card style")
        tap("Journal")
        val name = texts(activity).let { it[it.indexOf("Name effect") - 1] }
        contrast(name).let { assertTrue("$name on the Journal card: $it", it > 4.5) }
        back(activity)
        waitFor(activity, "Settings")
        click(activity, "Settings")
        waitFor(activity, "LANGUAGE")
        // Profile music off, routes shared automatically.
        toggle("Play profile music")
        settle { !runBlocking { store(activity).profileMusicFlow.first() } }
        assertFalse(runBlocking { store(activity).profileMusicFlow.first() })
        toggle("Share my routes automatically")
        settle { runBlocking { store(activity).autoShareRoutesFlow.first() } }
        assertTrue(runBlocking { store(activity).autoShareRoutesFlow.first() })
        // Sharing the app opens the share sheet; the privacy policy opens in the browser.
        tap("Share Solleza")
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share?.action)
        assertEquals(Intent.ACTION_SEND, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))?.action)
        tap("Privacy policy")
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity?.action)

        // Update my data (the dialog's form, app.ui2.ProfileFormContent): Cancel (ScreenSectionContent 21) closes it;
        // saved, the weight goes to users/{uid}.
        tap("Update my data")
        waitFor(activity, "Weight (kg)")
        tap("Cancel")
        settle { !windowTexts().contains("Weight (kg)") }
        assertFalse(windowTexts().contains("Weight (kg)"))
        tap("Update my data")
        waitFor(activity, "Weight (kg)")
        type("Weight (kg)", "82.5")
        type("Height (cm)", "175.5")
        // The unlabelled field is the name, which the first commit's save (ProfileUpdateAction) takes from it.
        val fields = windowNodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[fields.size - 2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Samira"))
        settle()
        // The goal, from gain to maintain (its menu's frames keep coming: stepped, not idled).
        fun pick(node: SemanticsNode) {
            var n: SemanticsNode? = node
            while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            n.config[SemanticsActions.OnClick].action!!.invoke()
            step()
        }
        pick(windowNodes().last { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Gain" })
        pick(windowNodes().last { it.text() == "Maintain" })
        tap("Save")
        settle { doc("users/u-set").getDouble("weight") == 82.5 }
        assertEquals(82.5, doc("users/u-set").getDouble("weight")!!, 0.0)
        assertEquals("Samira", doc("users/u-set").getString("name"))
        assertEquals("maintain", doc("users/u-set").getString("goal"))
        // The height typed with its tenth (175.5 cm) reads so when the dialog opens again, and its Save keeps it.
        assertEquals(175.5, doc("users/u-set").getDouble("height")!!, 0.0)
        tap("Update my data")
        waitFor(activity, "Height (cm)")
        fun labelled(n: SemanticsNode): Boolean = n.text() == "Height (cm)" || n.children.any { labelled(it) }
        val heightField = windowNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null && labelled(it) }
        assertEquals("175.5", heightField.config.getOrNull(SemanticsProperties.EditableText)?.text)
        tap("Save")
        settle { doc("users/u-set").getDouble("height") != 175.5 }
        assertEquals(175.5, doc("users/u-set").getDouble("height")!!, 0.0)
        // The today tab's step goal follows it (maintain: 8,000).
        back(activity)
        click(activity, "Today")
        assertTrue("step goal: ${waitFor(activity, "Walk 8,000 steps")}", texts(activity).contains("Walk 8,000 steps"))
        // The weight card's minus, then its plus (82.5 kg reads 83 kg): each stored, the weight back at 82.5 kg.
        fun weightButton(pick: (List<SemanticsNode>) -> SemanticsNode) =
            pick(windowNodes().first { Regex("\\d+ kg").matches(it.text().orEmpty()) }.parent!!.children
                .filter { it.config.getOrNull(SemanticsActions.OnClick) != null })
                .config[SemanticsActions.OnClick].action!!.invoke()
        val profile = ViewModelProvider(activity)[AppViewModel::class.java].state
        weightButton { it.first() }
        settle {
            doc("users/u-set").getDouble("weight").let { it != 82.5 && it == profile.value.profile.weight.toDouble() }
        }
        val lowered = doc("users/u-set").getDouble("weight")
        weightButton { it.last() }
        settle { doc("users/u-set").getDouble("weight") != lowered }
        assertEquals(82.5, doc("users/u-set").getDouble("weight")!!, 0.0)
        assertTrue("weight card: ${windowTexts()}", windowTexts().contains("83 kg"))
        // The insights' suggested goals taken twice (9,000, then 9,500): the distance habit reads 7.1 km, which the
        // 7.06 km walked today meets as its tile and detail read it (7.1 km, "7.1 / 7.1 km"), with the steps.
        click(activity, "Profile")
        reveal("Insights")
        tap("Insights")
        reveal("9,000")
        tap("9,000")
        reveal("9,500")
        tap("9,500")
        back(activity)
        click(activity, "Today")
        assertTrue(
            "distance habit: ${waitFor(activity, "Walk 7.1 km")}",
            texts(activity).containsAll(listOf("Walk 7.1 km", "2 / 4"))
        )
        click(activity, "Profile")
        waitFor(activity, "Settings")
        click(activity, "Settings")
        waitFor(activity, "LANGUAGE")

        // Blocked users: the seeded one is listed by name; unblocking deletes the block.
        click(activity, "Blocked users")
        waitFor(activity, "Blocked Walker")
        // An unblock that fails (no connection) leaves the user listed, as still blocked.
        FirebaseFirestore.failUnder = "users/u-set/blockedUsers/u-blocked"
        tap("Unblock")
        FirebaseFirestore.failUnder = null
        assertTrue("failed unblock: ${texts(activity)}", waitFor(activity, "Blocked Walker").contains("Blocked Walker"))
        tap("Unblock")
        assertTrue(waitFor(activity, "You haven't blocked anyone").contains("Unblocked"))
        assertFalse(doc("users/u-set/blockedUsers/u-blocked").exists())
        // The page's bar (ScreenSectionContent 10): its arrow goes back to the settings.
        clickDescribed("Back", first = true)
        waitFor(activity, "LANGUAGE")

        // Reset my data, confirmed: the logged entries, saved days and leaderboard steps go, the profile stays.
        tap("Reset my data")
        waitFor(activity, "Reset my data?")
        tap("Reset")
        settle { !doc("users/u-set/calories/e1").exists() }
        assertFalse(doc("users/u-set/calories/e1").exists())
        assertFalse(doc("users/u-set/days/2026-01-01").exists())
        assertTrue(doc("users/u-set").exists())
        back(activity)
        // The own walker page (the profile entry above the tab) still shows the name, which it reads from the leaderboard
        // entry: the reset takes its steps, not the entry.
        click(activity, "Profile")
        val own = waitFor(activity, "Total steps")
        assertTrue("own page after the reset: $own", own.contains("Sam"))
        assertEquals(0L, doc("leaderboard/u-set").getLong("weeklySteps"))
        back(activity)

        // Admin panel, roles: a moderator role given by username (in other capitals: its registry keeps it in lower case), then taken away.
        waitFor(activity, "Admin panel")
        click(activity, "Admin panel")
        waitFor(activity, "Roles")
        click(activity, "Roles")
        waitFor(activity, "Admin Roles")
        // In the light theme the roles page reads its title on the page.
        contrast("Admin Roles").let { assertTrue("Admin Roles title: $it", it > 4.5) }
        fun described(n: SemanticsNode, what: String) = n.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(what)
        // A name that is nobody's is refused with the screen's message.
        act(windowNodes().first { described(it, "Add role") }, "Add role")
        waitFor(activity, "Username, email or UID")
        type("Username, email or UID", "nobody@example.com")
        tap("Save")
        assertTrue("unknown: ${windowTexts()}", waitFor("No such user").contains("No such user"))
        act(windowNodes().first { described(it, "Add role") }, "Add role")
        waitFor(activity, "Username, email or UID")
        type("Username, email or UID", "@Mod")
        tap("Save")
        // Its card is headed by the user's name, as the dashboard lists them.
        assertTrue("role card: ${windowTexts()}", waitFor(activity, "Mod Walker").containsAll(listOf("Mod Walker", "moderator")))
        contrast("Mod Walker").let { assertTrue("role card's name: $it", it > 4.5) }
        val role = doc("adminRoles/u-mod")
        assertEquals("moderator", role.getString("role"))
        assertEquals(true, (role.get("permissions") as Map<*, *>)["delete_posts"])
        assertEquals(false, (role.get("permissions") as Map<*, *>)["manage_users"])
        fun has(n: SemanticsNode): Boolean = described(n, "Remove") || n.children.any { has(it) }
        var card = windowNodes().first { it.text() == "Mod Walker" }
        while (!has(card)) card = card.parent!!
        act(windowNodes().first { described(it, "Remove") && generateSequence(it) { p -> p.parent }.any { p -> p.id == card.id } }, "Remove")
        settle { !doc("adminRoles/u-mod").exists() }
        assertFalse(doc("adminRoles/u-mod").exists())
        settle { !windowTexts().contains("Mod Walker") }
        assertFalse(windowTexts().contains("Mod Walker"))
        assertTrue(doc("adminRoles/u-set").exists())
        // Given by the e-mail in other capitals: the account's e-mail is kept in lower case, as the user search
        // reads it.
        act(windowNodes().first { described(it, "Add role") }, "Add role")
        waitFor(activity, "Username, email or UID")
        type("Username, email or UID", "Mod@Example.com")
        tap("Save")
        settle { doc("adminRoles/u-mod").exists() }
        assertTrue("by e-mail: ${windowTexts()}", doc("adminRoles/u-mod").exists())
        back(activity)
        back(activity)

        // Delete account, confirmed: the user's document, leaderboard entry and friendships go and the app signs out.
        db.document("leaderboard/u-set").set(mapOf("uid" to "u-set", "name" to "Sam", "weeklySteps" to 900L))
        db.document("users/u-set/friends/u-next").set(mapOf("since" to 1L))
        db.document("users/u-next/friends/u-set").set(mapOf("since" to 1L))
        db.document("challenges/c-sam").set(mapOf("name" to "Sam's steps", "scoreType" to "steps"))
        db.document("challenges/c-sam/entries/u-set").set(mapOf("userName" to "Sam", "score" to 900.0))
        waitFor(activity, "Settings")
        click(activity, "Settings")
        waitFor(activity, "LANGUAGE")
        tap("Delete account")
        waitFor(activity, "Delete forever")
        tap("Delete forever")
        settle { FirebaseAuth.getInstance().currentUser == null }
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        assertFalse(doc("users/u-set").exists())
        assertFalse(doc("leaderboard/u-set").exists())
        assertFalse(doc("users/u-next/friends/u-set").exists())
        assertTrue(waitFor(activity, "Continue with Google").contains("Continue with Google"))

        // The theme chosen above is read back by the next start.
        val again = start()
        val model = ViewModelProvider(again)[AppViewModel::class.java]
        settle { model.uiState.value.themeMode == "light" }
        assertEquals("light", model.uiState.value.themeMode)
        // Another account signing in on the phone next has the step goal its own goal implies (maintain: 8,000), not
        // the 9,500 taken above.
        signIn(again, "u-next")
        assertTrue("another account's goal: ${waitFor(again, "Save today")}", texts(again).contains("Walk 8,000 steps"))
        // The deleted account's friend lists no friend (not a row without a name).
        assertFalse("friends: ${waitFor(again, "Friends")}", texts(again).contains("Friends"))
        // Nor does a challenge the account had joined list its entry.
        click(again, "Explore")
        click(again, "All challenges")
        val list = waitFor(again, "Sam's steps")
        assertTrue("challenge: $list", list.contains("Sam's steps") && !list.contains("1 entry"))
        back(again)
        // Nor are its walks' routes shared automatically by the last account's choice: its switch reads off.
        click(again, "Profile")
        waitFor(again, "Settings")
        click(again, "Settings")
        waitFor(again, "LANGUAGE")
        assertEquals(ToggleableState.Off, switchOf("Share my routes automatically").config[SemanticsProperties.ToggleableState])
        assertFalse(runBlocking { store(again).isAutoShareRoutesEnabled() })
        FirebaseAuth.getInstance().signOut()

        // Profile music, switched off above: a walker's page offers its owner's loop with a hint that names the switch
        // (WalkSessionAction kind 1); the settings' switch of that name turns it on again.
        db.document("users/u-music/meta/publicProfile").set(mapOf("musicTrackId" to "calm"))
        val page = start(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("solleza://u/u-music")))
        signIn(page, "u-set")
        waitFor(page, "\u25b6 Calm Pad")
        tap("\u25b6 Calm Pad")
        val hint = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        back(page)
        click(page, "Profile")
        waitFor(page, "Settings")
        click(page, "Settings")
        waitFor(page, "LANGUAGE")
        toggle(hint.substringAfter("\u201c").substringBefore("\u201d"))
        settle { runBlocking { store(page).profileMusicFlow.first() } }
        assertTrue(hint, runBlocking { store(page).profileMusicFlow.first() })
        // In the light theme that walker page's Follow reads on the button's lime.
        waitFor(start(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("solleza://u/u-music"))), "Follow")
        contrast("Follow").let { assertTrue("Follow: $it", it > 4.5) }
    }
}
