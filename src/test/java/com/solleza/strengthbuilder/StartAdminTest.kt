package com.solleza.strengthbuilder

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import kotlinx.coroutines.runBlocking

/**
 * The admin dashboard (Profile tab, Admin panel) from the start, signed in as the owner: each job once, with what it
 * writes; and a moderator whose role lacks a permission, who does not get that section.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the feedback badge is read from the drawn window
class StartAdminTest : StartHarness() {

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

    private fun tapIcon(description: String) =
        act(windowNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) }, description)

    /** A user with a role: the owner (access granted) or one holding only [permissions]. */
    private fun staff(uid: String, owner: Boolean, permissions: Map<String, Boolean>) {
        db.document("adminRoles/$uid").set(mapOf("uid" to uid, "email" to "$uid@example.com",
            "role" to if (owner) "admin" else "moderator", "permissions" to permissions))
        if (owner) db.document("users/$uid/meta/access").set(mapOf("granted" to true))
    }

    private fun user(uid: String, name: String, lastSeen: String = Instant.now().toString()) =
        db.document("users/$uid").set(mapOf("name" to name, "email" to "$uid@example.com", "username" to uid.removePrefix("u-"), "lastSeen" to lastSeen))

    /** A pending report on [uid], picked from the reloaded dashboard and given [action]. */
    private fun actOnReport(id: String, uid: String, name: String, ts: Long, action: String) {
        db.document("reports/$id").set(mapOf("targetUid" to uid, "targetName" to name, "category" to "spam",
            "ts" to ts, "status" to "pending"))
        tap("Refresh")
        tap(name)
        waitFor(action)
        tap(action)
    }

    /** Starts, signs in as [uid] and opens the admin panel from the Profile tab. */
    private fun openAdmin(uid: String): Activity {
        val activity = start()
        signIn(activity, uid)
        click(activity, "Profile")
        waitFor(activity, "Admin panel")
        click(activity, "Admin panel")
        waitFor(activity, "Your access")
        return activity
    }

    @Test
    fun adminJobsFromTheStart() {
        staff("u-own", true, emptyMap())
        user("u-ann", "Ann Walker")
        db.document("wallets/u-ann").set(mapOf("coins" to 10L))
        db.document("users/u-ann/calories/c1").set(mapOf("type" to "food", "name" to "Apple", "calories" to 95))
        db.document("users/u-ann/calories/w1").set(mapOf("type" to "walking", "steps" to 4200, "date" to "2026-01-05"))
        for (i in 1..50) user("u-w$i", "Walker $i", Instant.now().minusSeconds(i.toLong()).toString())
        db.document("adminLogs/l1").set(mapOf("actorUid" to "u-own", "actorName" to "Owner", "action" to "warn_user",
            "targetId" to "u-bob", "details" to "from report", "ts" to 1000L))
        db.document("reports/r1").set(mapOf("targetUid" to "u-bob", "targetName" to "Bob Stride", "category" to "spam",
            "description" to "Posts ads", "ts" to 1000L, "status" to "pending"))
        db.document("feedback/f1").set(mapOf("uid" to "u-ann", "authorName" to "Ann Walker", "type" to "bug_report",
            "title" to "Map freezes", "description" to "After a long walk", "ts" to 1000L, "status" to "open"))
        val activity = openAdmin("u-own")

        // Counts and lists (AdminUsersLoadCoroutine): 52 users, all seen this week (the owner at sign-in), the first page of 50.
        val shown = waitFor(activity, "Users (50 of 52)")
        assertTrue("$shown", shown.containsAll(listOf("Users (50 of 52)", "Reports (1 pending)", "Feedback (1 open)", "Owner \u00b7 warn user")))
        assertEquals("52", shown[shown.indexOf("Users") - 1])
        assertEquals("52", shown[shown.indexOf("Active 7d") - 1])

        // The next page, then a search.
        tap("Load more")
        assertTrue(waitFor(activity, "Users (52 of 52)").contains("Users (52 of 52)"))
        // A user of the next page, her data reset after a coin grant (which reloads the first page): her page counts no walk.
        db.document("users/u-w50/calories/w1").set(mapOf("type" to "walking", "steps" to 300, "date" to "2026-01-05"))
        tap("Walker 50")
        waitFor(activity, "Grant coins")
        type("Coins (negative takes away)", "5")
        tap("Grant coins")
        tap("Reset data")
        tap("Confirm")
        settle { !doc("users/u-w50/calories/w1").exists() }
        settle { windowTexts().let { it.getOrNull(it.indexOf("Walks") + 1) == "0" } }
        val reset = windowTexts()
        assertEquals("reset: $reset", listOf("0", "0"), listOf(reset[reset.indexOf("Walks") + 1], reset[reset.indexOf("Steps") + 1]))
        // Renamed there (the reload's first page lacks her): her page shows the new username.
        tap("Change username")
        type("Username", "w50_new")
        tap("Save")
        settle { doc("users/u-w50").getString("username") == "w50_new" }
        assertTrue("renamed: ${windowTexts()}", waitFor(activity, "w50_new").contains("w50_new"))
        back(activity)
        waitFor(activity, "Send Notification")
        type("Search users by name, email, username or UID\u2026", "Ann")
        assertTrue(waitFor(activity, "Users (1 matches)").contains("Ann Walker"))

        // A user's page: coins granted (AdminCoinGrant) into the user's wallet, which the shop spends from, logged;
        // back to the dashboard.
        tap("Ann Walker")
        waitFor(activity, "Grant coins")
        // Ann is in no conversation: her page counts none, and is not left "Loading…".
        settle()
        assertFalse("user page: ${windowTexts()}", windowTexts().contains("Loading\u2026"))
        // Her walks and their steps.
        val page = windowTexts()
        assertEquals("user page: $page", listOf("1", "4200"), listOf(page[page.indexOf("Walks") + 1], page[page.indexOf("Steps") + 1]))
        // She walks again while her page is open: its Refresh counts the new walk.
        db.document("users/u-ann/calories/w2").set(mapOf("type" to "walking", "steps" to 800, "date" to "2026-01-06"))
        tap("Refresh")
        settle { windowTexts().let { it.getOrNull(it.indexOf("Walks") + 1) == "2" } }
        val again = windowTexts()
        assertEquals("refreshed: $again", listOf("2", "5000"), listOf(again[again.indexOf("Walks") + 1], again[again.indexOf("Steps") + 1]))
        type("Coins (negative takes away)", "25")
        tap("Grant coins")
        settle { doc("wallets/u-ann").getLong("coins") == 35L }
        assertEquals(35L, doc("wallets/u-ann").getLong("coins"))
        assertTrue(db.collection("adminLogs").get().result!!.documents.any { it.getString("action") == "grant_coins" })
        // Taking away more than she holds empties her wallet: the message reads the 35 taken, not the 50 asked.
        type("Coins (negative takes away)", "-50")
        tap("Grant coins")
        settle { doc("wallets/u-ann").getLong("coins") == 0L }
        settle { windowTexts().any { it.startsWith("Removed") } }
        assertTrue("taken: ${windowTexts()}", windowTexts().contains("Removed 35 coins"))
        // Its music and banner (UserActionCoroutine 3, UserProfileUpdate 0), where its profile reads them (fetchProfile).
        type("Audio URL", "https://example.com/walk.mp3")
        tap("Set music")
        type("Banner text", "https://example.com/banner.png")
        tap("Set banner")
        settle { runBlocking { app.app.Services.client.fetchProfile("u-ann") }.bannerUrl.isNotEmpty() }
        val profile = runBlocking { app.app.Services.client.fetchProfile("u-ann") }
        assertEquals(listOf("https://example.com/walk.mp3", "Profile music", "https://example.com/banner.png"),
            listOf(profile.musicUrl, profile.musicTitle, profile.bannerUrl))
        // Its username changed, the account suspended, its data reset and the account deleted (UserActionCoroutine).
        tap("Change username")
        type("Username", "ann_w")
        tap("Save")
        settle { doc("users/u-ann").getString("username") == "ann_w" }
        assertEquals("ann_w", doc("users/u-ann").getString("username"))
        assertTrue("renamed user's page: ${windowTexts()}", waitFor(activity, "ann_w").contains("ann_w"))
        // The user search finds her by the new username's start (its registry, usernames/{name}).
        val found = java.util.concurrent.CompletableFuture.supplyAsync { runBlocking { app.routes.ChatRepository.instance.searchUsers("ann_") } }
        settle { found.isDone }
        assertTrue("found: ${found.getNow(null)}", found.getNow(null).orEmpty().any { it["_uid"] == "u-ann" })
        tap("Suspend")
        settle { doc("users/u-ann").getBoolean("suspended") == true }
        assertEquals(true, doc("users/u-ann").getBoolean("suspended"))
        tap("Reset data")
        tap("Confirm")
        settle { !doc("users/u-ann/calories/c1").exists() }
        assertFalse(doc("users/u-ann/calories/c1").exists())
        tap("Delete user")
        tap("Confirm")
        settle { !doc("users/u-ann").exists() }
        assertFalse(doc("users/u-ann").exists())
        waitFor(activity, "Send Notification")
        // The list reloaded after the deletion still answers the search in its field ("Ann"): nobody matches now.
        assertTrue("after delete: ${windowTexts()}", waitFor(activity, "Users (0 matches)").contains("Users (0 matches)"))
        // The start of a username in the registry usernames/{name} finds its user (UserQueryTask kind 2, UserLookupTask).
        db.document("usernames/stride7").set(mapOf("uid" to "u-w7"))
        type("Search users by name, email, username or UID\u2026", "stri")
        settle { windowTexts().containsAll(listOf("Users (1 matches)", "Walker 7")) }
        assertTrue(windowTexts().containsAll(listOf("Users (1 matches)", "Walker 7")))
        // Walker 7's page after Ann's suspension: Walker 7 is not suspended (no notice; the toggle suspends).
        tap("Walker 7")
        waitFor(activity, "Grant coins")
        assertFalse("user page: ${windowTexts()}", windowTexts().any { it.endsWith("This account is suspended") })
        assertTrue("user page: ${windowTexts()}", windowTexts().contains("Suspend"))
        back(activity)
        waitFor(activity, "Send Notification")

        // A notification to everyone, listed, then deleted.
        type("Title", "Walk week")
        type("Message\u2026", "Ten thousand steps a day")
        // Send tapped twice, the second before the first is stored: it goes out once.
        var send = windowNodes().last { it.text() == "Send to everyone" }
        while (send.config.getOrNull(SemanticsActions.OnClick) == null) send = send.parent!!
        repeat(2) { send.config[SemanticsActions.OnClick].action!!.invoke() }
        settle { db.collection("notifications").get().result!!.size() == 1 }
        assertEquals(1, db.collection("notifications").get().result!!.size())
        val sent = db.collection("notifications").get().result!!.documents.single()
        assertEquals("Ten thousand steps a day", sent.getString("body"))
        assertEquals(null, sent.getString("targetUid"))
        // Listed and counted once sent, without a refresh.
        val listed = waitFor(activity, "To: Everyone")
        assertEquals("sent: $listed", "1", listed[listed.indexOf("Sent") - 1])
        tapIcon("Delete")
        settle { db.collection("notifications").get().result!!.isEmpty }
        assertTrue(db.collection("notifications").get().result!!.isEmpty)
        // One to a single user, picked through the recipient search.
        tap("Specific user")
        type("Search a user by name, email or UID\u2026", "Walker 7")
        act(windowNodes().lastOrNull { it.text() == "u-w7@example.com" }, "the picked user") // the list shows it first
        type("Title", "Hi")
        type("Message\u2026", "Keep going")
        tap("Send to Walker 7")
        settle { db.collection("notifications").get().result!!.size() == 1 }
        assertEquals("u-w7", db.collection("notifications").get().result!!.documents.single().getString("targetUid"))

        // Create without a name is refused with the form's message (ChallengeCreateAdapter); then a challenge created from
        // the form, and listed; a time goal is asked for in seconds, as the list shows it.
        tap("Create Challenge")
        assertTrue("no name: ${windowTexts()}", waitFor("Enter a challenge name").contains("Enter a challenge name"))
        type("Challenge name", "Mile Run")
        tap("time")
        type("Goal target (s) \u2014 optional", "0")
        tap("Create Challenge")
        // A goal of 0 is refused, and the form keeps what was typed.
        waitFor("Goal must be greater than 0")
        val typed = windowNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        assertTrue("kept: $typed", typed.containsAll(listOf("Mile Run", "0")))
        windowNodes().last { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "0" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("600"))
        tap("Create Challenge")
        settle { db.collection("challenges").get().result!!.size() == 1 }
        val challenge = db.collection("challenges").get().result!!.documents.single()
        assertEquals(listOf("Mile Run", 600.0), listOf(challenge.getString("name"), challenge.getDouble("goalScore")))
        assertTrue(waitFor(activity, "Mile Run").contains("0 entries \u00b7 time \u00b7 goal 600 s"))

        // A report warned (q0_2 kind 19).
        tap("Bob Stride")
        waitFor(activity, "warn")
        tap("warn")
        settle { doc("reports/r1").getString("status") == "warned" }
        assertEquals("warned", doc("reports/r1").getString("status"))
        // A report on Walker 7 (still the search's one user) suspends him: his page from the list then says so.
        actOnReport("r2", "u-w7", "Stride Seven", 500L, "suspend")
        settle { windowTexts().contains("suspended") }
        settle { windowTexts().containsAll(listOf("Users (1 matches)", "Walker 7")) }
        act(windowNodes().first { it.text() == "Walker 7" }, "Walker 7's row") // the form below names him too
        waitFor(activity, "Grant coins")
        assertTrue("suspended user's page: ${windowTexts()}", windowTexts().contains("Unsuspend"))
        back(activity)
        waitFor(activity, "Send Notification")

        // A feedback item's status.
        tap("Map freezes")
        waitFor(activity, "in progress")
        tap("in progress")
        settle { doc("feedback/f1").getString("status") == "in_progress" }
        assertEquals("in_progress", doc("feedback/f1").getString("status"))
        // Its badge shows it in the colour the walker's own feedback page gives it (SharedHelpers.FeedbackCard: in progress
        // in the theme's secondary colour), at 18% over the card.
        val window = activity.window.decorView
        fun badge() = nodes(window).first { it.text() == "in progress" }
        for (i in 0 until 40) {
            if (badge().boundsInWindow.let { it.top > 0f && it.bottom < window.height - 80f }) break
            generateSequence(badge()) { it.parent }.first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 60f)
            idle()
        }
        val pixels = android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888)
        window.draw(android.graphics.Canvas(pixels))
        val badgeBounds = badge().boundsInWindow
        val card = generateSequence(badge()) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.boundsInWindow
        val dp = activity.resources.displayMetrics.density
        val badgePixel = pixels.getPixel((badgeBounds.left - 3 * dp).toInt(), badgeBounds.center.y.toInt())
        val cardPixel = pixels.getPixel((card.left + 3 * dp).toInt(), badgeBounds.center.y.toInt())
        val secondary = androidx.compose.ui.graphics.Color(theme.ThemeColors.secondaryColor.toULong()).toArgb()
        for (shift in listOf(16, 8, 0)) {
            fun at(c: Int) = c shr shift and 0xFF
            assertEquals("in progress badge ${Integer.toHexString(badgePixel)} over ${Integer.toHexString(cardPixel)}",
                0.18f * at(secondary) + 0.82f * at(cardPixel), at(badgePixel).toFloat(), 3f)
        }

        // One more user (52), then the search cleared: the first page again, and Load more brings the users after it.
        user("u-late", "Late Walker", Instant.now().minusSeconds(100).toString())
        // Older reports, feedback and a notification under ids that come before the others': the dashboard lists the
        // newest first (its 30 reports and 30 feedback items, its recent notifications).
        for (i in 0 until 30) {
            db.document("reports/old-$i").set(mapOf("targetName" to "Old $i", "category" to "spam", "ts" to i.toLong(), "status" to "dismissed"))
            db.document("feedback/e-old-$i").set(mapOf("uid" to "u-w1", "title" to "Old idea $i", "ts" to i.toLong(), "status" to "completed"))
        }
        db.document("notifications/-old").set(mapOf("title" to "Old news", "body" to "Earlier", "ts" to 1L))
        tap("Refresh")
        type("Search users by name, email, username or UID\u2026", "")
        assertTrue(waitFor(activity, "Users (50 of 52)").contains("Users (50 of 52)"))
        tap("Load more")
        val paged = waitFor(activity, "Users (52 of 52)")
        assertTrue("next page: ${paged.filter { it.startsWith("Users (") }}", paged.contains("Users (52 of 52)"))
        assertTrue("newest report and feedback: $paged", paged.containsAll(listOf("Bob Stride", "Map freezes")))
        assertTrue("notifications: $paged", paged.indexOf("Hi") in 0 until paged.indexOf("Old news"))
        // The owner signed up through the app's sign-in: the search finds them by their account's e-mail.
        type("Search users by name, email, username or UID\u2026", "u-own@example.com")
        assertTrue("by e-mail: ${windowTexts()}", waitFor(activity, "Users (1 matches)").contains("Users (1 matches)"))

        // A user banned from a report ("User banned and deleted") leaves the leaderboard too, as Delete user does.
        db.document("leaderboard/u-w3").set(mapOf("uid" to "u-w3", "name" to "Walker 3", "weeklySteps" to 900L))
        // While the user can't be deleted, the ban fails and the report stays open.
        FirebaseFirestore.failUnder = "users/u-w3"
        actOnReport("r3", "u-w3", "Stride Three", 5000L, "ban")
        waitFor("Failed")
        FirebaseFirestore.failUnder = null
        assertEquals("pending", doc("reports/r3").getString("status"))
        actOnReport("r3", "u-w3", "Stride Three", 5000L, "ban")
        settle { doc("reports/r3").getString("status") == "banned" }
        assertFalse("banned: ${doc("users/u-w3").exists()}", doc("leaderboard/u-w3").exists())

        // More roles than the screen holds: at the list's end, the last one's Remove lies clear of the Add role button
        // floating over the list, and a tap on it takes the role away.
        for (i in 1..5) staff("u-z$i", false, mapOf("delete_posts" to true))
        tap("Roles")
        waitFor(activity, "Admin Roles")
        drawn(activity)
        scrollAll()
        drawn(activity)
        fun button(n: SemanticsNode): SemanticsNode = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else button(n.parent!!)
        fun described(what: String) = windowNodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(what) }
        // The last card's (u-z5's) Remove.
        var last = windowNodes().first { it.text() == "u-z5@example.com" }
        while (described("Remove").none { r -> generateSequence(r) { it.parent }.any { it.id == last.id } }) last = last.parent!!
        val remove = button(described("Remove").first { r -> generateSequence(r) { it.parent }.any { it.id == last.id } }).boundsInWindow
        val add = button(described("Add role").first()).boundsInWindow
        assertFalse("the last role's Remove $remove under Add role $add", remove.overlaps(add))
        press(activity, remove.center)
        settle { !doc("adminRoles/u-z5").exists() }
        assertFalse("the last role's Remove tapped: ${windowTexts()}", doc("adminRoles/u-z5").exists())

        // The Add role dialog's last permission, scrolled to in the phone's window, is there to tick by a finger's tap.
        act(described("Add role").first(), "Add role")
        type("Username, email or UID", "u-late")
        scrollAll()
        drawWindows()
        val box = windowNodes().last { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        press(windowViews().last(), box.boundsInWindow.center)
        tap("Save")
        settle { doc("adminRoles/u-late").exists() }
        assertEquals("Manage Users ticked", true, (doc("adminRoles/u-late").get("permissions") as Map<*, *>)["manage_users"])
    }
}
