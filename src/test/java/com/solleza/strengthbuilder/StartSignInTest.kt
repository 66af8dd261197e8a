package com.solleza.strengthbuilder

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in from the start, in a JVM of its own (see StartJobsTest for the other start jobs). */
@RunWith(RobolectricTestRunner::class)
class StartSignInTest : StartHarness() {

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // drawn() draws the window
    fun signInShowsAccountShellAndSignOutLeavesIt() {
        val db = FirebaseFirestore.getInstance()
        db.document("conversations/u-bob_u-sign").set(mapOf("participants" to listOf("u-sign", "u-bob"),
            "names" to mapOf("u-bob" to "Bob", "u-sign" to "Me"), "lastText" to "hi there", "lastTs" to 5L))
        db.document("conversations/u-bob_u-sign/messages/m1").set(mapOf("senderUid" to "u-bob", "text" to "hi there", "ts" to 5L))
        db.document("notifications/n-two").set(mapOf("title" to "Earlier", "body" to "For u-two", "targetUid" to "u-two"))
        db.document("users/u-ann").set(mapOf("username" to "annw"))
        var activity = start()
        assertTrue(texts(activity).contains("Continue with Google"))
        // Android starts only an activity the manifest declares: the sign-in button's is play-services-auth's.
        shadowOf(activity.application).checkActivities(true)
        click(activity, "Continue with Google")
        shadowOf(activity.application).checkActivities(false)
        shadowOf(activity).nextStartedActivityForResult
        // A shared profile link handed to the running app on the login screen, and the screen turns: signed in, the
        // link's page shows.
        controller!!.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://trailmark.example/u/u-ann")))
        activity = controller!!.recreate().get()
        signIn(activity, "u-sign")
        assertTrue("linked profile: ${texts(activity)}", waitFor(activity, "@annw").contains("@annw"))
        assertEquals("u-sign", FirebaseAuth.getInstance().currentUser?.uid)
        val after = texts(activity)
        assertTrue("bottom tabs: $after", after.containsAll(listOf("Today", "Nutrition", "Social", "Explore", "Profile")))
        assertFalse(after.contains("Continue with Google"))
        assertFalse(after.contains("Not signed in"))
        // The messaging token of this installation lands on the user's document; Crashlytics is tagged with the user.
        val token = FirebaseMessaging.getInstance().token.result
        var saved: Any? = null
        var tags: Pair<String?, Map<*, *>>? = null
        settle {
            saved = FirebaseFirestore.getInstance().document("users/u-sign").get().result!!.get("fcmToken")
            tags = crashlyticsUser()
            saved == token && tags?.first == "u-sign"
        }
        assertEquals(token, saved)
        assertEquals("u-sign", tags?.first)
        assertEquals("true", tags?.second?.get("signed_in"))
        assertEquals("u-sign@example.com", tags?.second?.get("email"))
        // An announcement for u-two while this user is signed in here.
        db.document("notifications/n-two-b").set(mapOf("title" to "Meanwhile", "body" to "For u-two", "targetUid" to "u-two"))

        // The first user's conversation with Bob is open when they sign out.
        click(activity, "Social")
        click(activity, "Messages")
        settle { drawn(activity).contains("Bob") }
        click(activity, "Bob")
        settle { drawn(activity).contains("Message…") }

        // Signing out from the settings goes back to the login screen.
        click(activity, "Profile")
        click(activity, "Settings")
        click(activity, "Sign out")
        settle { texts(activity).contains("Continue with Google") }
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        assertTrue(texts(activity).contains("Continue with Google"))

        // Another account signs in on the same screen.
        signIn(activity, "u-two")
        assertEquals("u-two", FirebaseAuth.getInstance().currentUser?.uid)
        assertTrue(texts(activity).contains("Profile"))
        // The social tab shows none of the first user's conversations, and Bob's next message is not read as the
        // second user's.
        click(activity, "Social")
        db.collection("conversations/u-bob_u-sign/messages").add(mapOf("senderUid" to "u-bob", "text" to "still there?", "ts" to 6L))
        settle()
        val social = drawn(activity)
        assertFalse("second user's social tab: $social", social.contains("hi there") || social.contains("Bob"))
        assertFalse((db.document("conversations/u-bob_u-sign").get().result!!.get("unread") as? Map<*, *>).orEmpty().containsKey("u-two"))
        // An announcement sent to them before they signed in (before the start, or while another user was signed in
        // here) is not posted when the next one comes: that one alone is.
        db.document("notifications/n-all").set(mapOf("title" to "For all", "body" to "News"))
        settle()
        val posted = org.robolectric.Shadows.shadowOf(activity.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        assertEquals(listOf("For all"), posted.map { it.extras.getString(android.app.Notification.EXTRA_TITLE) })
    }

    /** The user id and custom keys Crashlytics holds for its open session (read from its metadata). */
    private fun crashlyticsUser(): Pair<String?, Map<*, *>> {
        val core = FirebaseCrashlytics::class.java.getDeclaredField("core").apply { isAccessible = true }
            .get(FirebaseCrashlytics.getInstance())
        val controller = core.javaClass.getDeclaredMethod("getController").apply { isAccessible = true }.invoke(core)
        val metadata = controller.javaClass.getDeclaredMethod("getUserMetadata").apply { isAccessible = true }.invoke(controller)
        val m = metadata.javaClass
        return m.getMethod("getUserId").invoke(metadata) as String? to m.getMethod("getCustomKeys").invoke(metadata) as Map<*, *>
    }

}
