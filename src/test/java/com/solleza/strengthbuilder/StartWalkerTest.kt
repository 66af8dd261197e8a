package com.solleza.strengthbuilder

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * A walker's profile page from the start (the first commit's WalkerProfileContent, opened by the link
 * solleza://u/{uid}; one test, as the program signs in once per JVM): its rank and equipped style, a gift sent
 * from it and seen in the other walker's inbox, and the own page's username and bio (profile2.DispatchLambda kind 7).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the frame is read from the drawn window
class StartWalkerTest : StartHarness() {

    private val db get() = FirebaseFirestore.getInstance()

    private fun data(path: String) = db.document(path).get().result.data.orEmpty()

    /** The colour drawn on the avatar's frame line: 45.4 dp (the frame's radius) left of the avatar's centre. */
    private fun frameColour(activity: Activity): Int {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val centre = nodes(view).first { it.text() == "P" }.boundsInRoot.center
        val radius = 45.4f * activity.resources.displayMetrics.density
        return bitmap.getPixel((centre.x - radius).toInt(), centre.y.toInt())
    }

    @Test
    fun theWalkerProfileJobsFromTheStart() {
        db.document("users/u-pal").set(mapOf("username" to "pal"))
        db.document("usernames/pal").set(mapOf("uid" to "u-pal"))
        db.document("users/u-bob").set(mapOf("username" to "bob"))
        db.document("usernames/bob").set(mapOf("uid" to "u-bob"))
        db.document("leaderboard/u-pal").set(mapOf("name" to "Pal Walker", "weeklySteps" to 60000L))
        db.document("users/u-pal/meta/publicProfile").set(mapOf("equippedCosmetics" to mapOf("frame" to "frame_fire_ring")))
        db.document("wallets/u-giver").set(mapOf("coins" to 100L))
        db.document("users/u-giver/unlockedCosmetics/frame_fire_ring").set(mapOf("unlockedAt" to 1L))
        // Their one walk of 8,500 steps meets the step goal their profile implies (no goal chosen: 8,000).
        db.document("users/u-pal/calories/w1").set(mapOf("type" to "walking", "steps" to 8500L,
            "date" to java.time.LocalDate.now().minusDays(3).toString(), "durationSeconds" to 3600L, "ts" to 1L))
        // A device with animations off: the cosmetics' endless animations then hold still, as Robolectric's
        // frames would otherwise never let the looper idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = start()
        signIn(activity, "u-giver")
        waitFor(activity, "Save today")

        // A gift sent from their page.
        val profile = start(Intent(Intent.ACTION_VIEW, Uri.parse("solleza://u/u-pal")))
        assertTrue("profile: ${texts(profile)}",
            waitFor(profile, "Send a gift").containsAll(listOf("Pal Walker", "@pal", "Active Walker", "Frame", "Fire Ring")))
        // Their XP is their achievements': 85 for the steps, 30 for the walk, and 100 for each of its three badges
        // (First Steps, 5K Walker, Goal Crusher at their 8,000-step goal).
        assertEquals("415", texts(profile).let { it[it.indexOf("XP") - 1] })
        // The equipped frame is drawn round the avatar (its initial, without a photo): the fire ring's colours.
        assertTrue("the fire ring round the avatar", frameColour(profile).let { Color.red(it) > 150 && Color.blue(it) < 120 })
        click(profile, "\u2764\uFE0F Love")
        assertTrue("after the gift: ${texts(profile)}", waitFor(profile, "Gift sent").contains("Gift sent"))
        val sent = db.collection("users/u-pal/giftsReceived").get().result.documents.map { it.data.orEmpty() }
        assertEquals(listOf("u-giver" to "LOVE"), sent.map { it["fromUid"] to it["giftType"] })
        assertEquals(90L, data("wallets/u-giver")["coins"])
        // Another walker's music (the built-in Calm Pad) goes on through a turn of the phone on the same player, not
        // started again from its start; paused, it stays paused through the next turn; leaving the page stops it.
        db.document("users/u-mus/meta/publicProfile").set(mapOf("musicTrackId" to "calm"))
        start(Intent(Intent.ACTION_VIEW, Uri.parse("solleza://u/u-mus")))
        settle { app.audio.AudioPlayer.track != null && app.audio.AudioPlayer.playbackState.value.playingId == "calm" }
        val playing = app.audio.AudioPlayer.track
        var turned = controller!!.recreate().get()
        settle { texts(turned).contains("\u23f8 Calm Pad") && app.audio.AudioPlayer.playbackState.value.playingId == "calm" }
        assertTrue("the loop after a turn: a player of its own", playing === app.audio.AudioPlayer.track)
        tap("\u23f8 Calm Pad")
        turned = controller!!.recreate().get()
        settle { texts(turned).contains("Send a gift") }
        assertTrue("paused, then turned: ${texts(turned)}", texts(turned).contains("\u25b6 Calm Pad"))
        assertEquals(null, app.audio.AudioPlayer.playbackState.value.playingId)
        back(turned)
        settle { app.audio.AudioPlayer.track == null }
        assertEquals(listOf(null, null), listOf(app.audio.AudioPlayer.track, app.audio.AudioPlayer.currentTrackId))
        // The cosmetics page shows the wallet as the cosmetics status mirrors it (UserSyncEmitter over the wallet store).
        click(activity, "Profile")
        waitFor(activity, "Cosmetics")
        click(activity, "Cosmetics")
        assertTrue("cosmetics: ${texts(activity)}", waitFor(activity, "\uD83E\uDE99 90").contains("\uD83E\uDE99 90"))
        // The giver wears the frame they bought.
        settle { texts(activity).let { it.getOrNull(it.indexOf("Fire Ring") + 2) == "Equip" } }
        clickAfter(activity.window.decorView, "Fire Ring") { it.text() == "Equip" }
        settle { " Equipped" in texts(activity) }

        // The walker it went to sees it in their inbox (the today tab's gift banner).
        FirebaseAuth.getInstance().signOut()
        val theirs = start()
        signIn(theirs, "u-pal")
        assertTrue("their today: ${texts(theirs)}", waitFor(theirs, "You got a new gift!").contains("You got a new gift!"))
        clickAfter(theirs.window.decorView, "You got a new gift!") { it.text() == "Open" }
        assertTrue("their inbox: ${texts(theirs)}", waitFor(theirs, "Love from Test User").contains("Love from Test User"))
        // A gift that comes while the app is open is announced when the today tab shows again.
        click(theirs, "Done")
        db.document("users/u-pal/giftsReceived/g2").set(mapOf("fromUid" to "u-eve", "fromName" to "Eve", "giftType" to "STAR", "timestamp" to System.currentTimeMillis() + 1000))
        click(theirs, "Profile")
        waitFor(theirs, "Settings")
        click(theirs, "Today")
        assertTrue("their today again: ${texts(theirs)}", waitFor(theirs, "You got a new gift!").contains("You got a new gift!"))
        // Fifty more meanwhile: the banner counts all 51 new ones, past the 50 newest that the inbox lists.
        for (i in 1..50) db.document("users/u-pal/giftsReceived/m$i").set(mapOf("fromUid" to "u-eve", "fromName" to "Eve",
            "giftType" to "STAR", "timestamp" to System.currentTimeMillis() + 2000 + i))
        click(theirs, "Profile")
        waitFor(theirs, "Settings")
        click(theirs, "Today")
        assertTrue("51 new: ${texts(theirs)}", waitFor(theirs, "You got 51 new gifts!").contains("You got 51 new gifts!"))
        // The inbox left open for another tab is still open on coming back; Done then marks the gifts seen.
        clickAfter(theirs.window.decorView, "You got 51 new gifts!") { it.text() == "Open" }
        waitFor(theirs, "Done")
        click(theirs, "Nutrition")
        waitFor(theirs, "kcal left")
        tap("Today")
        assertTrue("inbox after a tab: ${texts(theirs)}", waitFor(theirs, "Done").contains("Done"))
        click(theirs, "Done")
        assertFalse("seen: ${texts(theirs)}", texts(theirs).contains("You got 51 new gifts!"))
        // Their cosmetics are theirs: the frame the giver bought and wore on this phone is locked for them.
        click(theirs, "Profile")
        waitFor(theirs, "Cosmetics")
        click(theirs, "Cosmetics")
        settle { texts(theirs).let { it.getOrNull(it.indexOf("Fire Ring") + 2) == "Locked" } }
        val frames = texts(theirs)
        assertEquals("cosmetics: $frames", "Locked", frames[frames.indexOf("Fire Ring") + 2])

        // On their own page they edit the username and bio: a name another walker holds is refused.
        val own = start(Intent(Intent.ACTION_VIEW, Uri.parse("solleza://u/u-pal")))
        waitFor(own, "Edit profile")
        tap("Edit profile")
        type("Username", "bob")
        tap("Submit")
        assertTrue("taken: ${texts(own)}", waitFor(own, "Username taken").contains("Username taken"))
        assertEquals("pal", data("users/u-pal")["username"])
        // So is the same name in other capitals (the registry keeps it in lower case, where the search finds bob).
        tap("Edit profile")
        type("Username", "Bob")
        tap("Submit")
        settle { data("users/u-pal")["username"] != "pal" }
        assertEquals("pal", data("users/u-pal")["username"])
        assertEquals("u-bob", data("usernames/bob")["uid"])
        // Cancel (ScreenSectionContent 11) closes the dialog unsaved.
        tap("Edit profile")
        tap("Cancel")
        settle { !windowTexts().contains("Bio") }
        assertFalse(windowTexts().contains("Bio"))
        tap("Edit profile")
        type("Username", "Amble_2")
        type("Bio", "Morning walks")
        tap("Submit")
        settle { data("users/u-pal")["username"] == "Amble_2" }
        assertEquals("Morning walks", data("users/u-pal/meta/publicProfile")["bio"])
        assertTrue("saved: ${texts(own)}", waitFor(own, "@Amble_2").containsAll(listOf("@Amble_2", "Morning walks")))
        // Back on the today tab the page was opened over, its greeting names them by the new username; so does the
        // profile tab's header (the names re-read as each tab shows).
        back(own)
        settle { texts(own).any { it.endsWith(", Amble_2") } }
        assertTrue("today tab: ${texts(own)}", texts(own).any { it.endsWith(", Amble_2") })
        click(own, "Profile")
        assertTrue("profile tab: ${texts(own)}", waitFor(own, "@Amble_2").contains("@Amble_2"))
        // The user search (SuspendTaskContinuation kind 1) finds the new username by its start, in any case; the old
        // one no longer finds them.
        fun search(query: String) = java.util.concurrent.CompletableFuture.supplyAsync {
            kotlinx.coroutines.runBlocking { app.routes.ChatRepository.instance.searchUsers(query) }
        }.also { found -> settle { found.isDone } }.getNow(null).orEmpty()
        assertTrue("found: ${search("amble")}", search("amble").any { it["_uid"] == "u-pal" })
        assertFalse("by the old name: ${search("pal")}", search("pal").any { it["_uid"] == "u-pal" })

        // Another walker on this phone: a gift they got before the one Pal read is still new to them.
        val palRead = db.collection("users/u-pal/giftsReceived").get().result.documents.minOf { it.getLong("timestamp")!! }
        db.document("users/u-bob/giftsReceived/g0").set(mapOf("fromUid" to "u-eve", "fromName" to "Eve", "giftType" to "STAR", "timestamp" to palRead - 60_000))
        // Bob's goal is to lose weight (10,000 steps); his last three days' walks (9,500, 100, 100) fall short of it.
        db.document("users/u-bob").update("goal", "lose")
        for ((d, steps) in listOf(1L to 9500L, 2L to 100L, 3L to 100L)) {
            db.document("users/u-bob/calories/b$d").set(mapOf("type" to "walking", "steps" to steps,
                "date" to java.time.LocalDate.now().minusDays(d).toString(), "ts" to d))
        }
        FirebaseAuth.getInstance().signOut()
        val bobs = start()
        signIn(bobs, "u-bob")
        assertTrue("bob's today: ${texts(bobs)}", waitFor(bobs, "You got a new gift!").contains("You got a new gift!"))
        // He takes the insights' suggested 9,000: his 9,500 day earns Goal Crusher on his achievements page (97 XP for
        // the steps, 90 for the walks, 400 for four badges), and his own page's XP is that page's.
        click(bobs, "Profile")
        waitFor(bobs, "ACTIVITY")
        click(bobs, "Insights")
        reveal("9,000")
        tap("9,000")
        back(bobs)
        click(bobs, "Achievements")
        assertTrue("bob's achievements: ${texts(bobs)}", waitFor(bobs, "587 XP total").contains("587 XP total"))
        back(bobs)
        click(bobs, "Profile")
        settle { texts(bobs).let { it.getOrNull(it.indexOf("XP") - 1) == "587" } }
        assertEquals("587", texts(bobs).let { it[it.indexOf("XP") - 1] })
    }
}
