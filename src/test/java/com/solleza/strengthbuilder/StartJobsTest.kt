package com.solleza.strengthbuilder

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.solleza.strengthbuilder.notification.FcmService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The jobs MainActivity and StrengthBuilderApp do at start: sign-in, deep links, tokens, announcements, set-up. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private var prev: Thread.UncaughtExceptionHandler? = null

    /** Leaves no signed-in user and no handler of ours to the test classes that run after this one. */
    @org.junit.After
    fun cleanUp() {
        FirebaseAuth.getInstance().signOut()
        Thread.setDefaultUncaughtExceptionHandler(prev)
    }

    @Before
    fun signedOut() {
        FirebaseAuth.getInstance().signOut()
        // Firebase Sessions' messenger to its bound service is null under Robolectric; its background send then
        // throws, and Crashlytics' handler would end the JVM. Only that library fault is dropped here.
        prev = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            if (e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions.") }) prev?.uncaughtException(t, e)
        }
    }

    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the main looper and the program's background threads (DataStore, IO) run until [done] or ~3 s. */
    private fun settle(done: () -> Boolean = { false }) {
        for (i in 0 until 60) {
            idle(50)
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity {
        intent.setClassName("com.solleza.strengthbuilder", MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun nodes(view: View, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i), out)
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out += node
        node.children.forEach { collect(it, out) }
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun texts(activity: Activity) = nodes(activity.window.decorView).mapNotNull { it.text() }

    /** Clicks the clickable node that holds [label] (the node itself or its nearest clickable parent). */
    private fun click(activity: Activity, label: String) {
        var node: SemanticsNode? = nodes(activity.window.decorView).first { it.text() == label }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        assertNotNull("no clickable node for $label", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun jwt(sub: String, email: String, name: String): String {
        fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return b64("""{"alg":"RS256","typ":"JWT"}""") + "." +
            b64("""{"sub":"$sub","email":"$email","name":"$name"}""") + ".sig"
    }

    private fun signInResult(sub: String): Intent {
        val account = GoogleSignInAccount.zaa(sub, jwt(sub, "$sub@example.com", "Test User"), "$sub@example.com",
            "Test User", "Test", "User", null, System.currentTimeMillis() / 1000 + 3600, sub, HashSet<com.google.android.gms.common.api.Scope>())
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    /** Signs in through the login screen's button and the sign-in activity's result. */
    private fun signIn(activity: MainActivity, sub: String, resultCode: Int = Activity.RESULT_OK) {
        click(activity, "Sign in with Google")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("the sign-in activity was not started", started)
        shadowOf(activity).receiveResult(started.intent, resultCode, if (resultCode == Activity.RESULT_OK) signInResult(sub) else null)
        settle { resultCode == Activity.RESULT_OK && texts(activity).contains("Profile") }
    }

    @Test
    fun cancelledSignInStaysOnLogin() {
        val activity = start()
        signIn(activity, "u-cancel", Activity.RESULT_CANCELED)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(texts(activity).contains("Sign in with Google"))
    }

    @Test
    fun deepLinksSetPendingLink() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("solleza://u/abc"))
            .setClassName("com.solleza.strengthbuilder", MainActivity::class.java.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        val activity = controller.get()
        assertEquals("abc", activity.pendingLink.value)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/u/xyz")))
        assertEquals("xyz", activity.pendingLink.value)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/u/%20")))
        assertEquals("xyz", activity.pendingLink.value)
    }

    @Test
    fun newTokenIsSavedForSignedInUser() {
        val activity = start()
        signIn(activity, "u-token")
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onNewToken("tok-123")
        var token: Any? = null
        settle {
            token = FirebaseFirestore.getInstance().document("users/u-token").get().result!!.get("fcmToken")
            token == "tok-123"
        }
        assertEquals("tok-123", token)
    }

    @Test
    fun pushedMessageShowsAdminNotification() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("to").addData("title", "Hello").addData("body", "World")
            .addData("notifId", "n1").build())
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals("admin_broadcasts", posted[0].channelId)
    }

    @Test
    fun unseenAnnouncementNotifiesOnce() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClassName("com.solleza.strengthbuilder", MainActivity::class.java.name)).setup()
        settle()
        FirebaseFirestore.getInstance().collection("notifications").document("ann-1")
            .set(mapOf("title" to "News", "body" to "Something new"))
        settle { manager.allNotifications.isNotEmpty() }
        settle()
        assertEquals(1, manager.allNotifications.size)
        assertEquals("admin_broadcasts", manager.allNotifications[0].channelId)
        // The first activity stays (Firebase Sessions' service binding does not survive its destroy under Robolectric).
        val again = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClassName("com.solleza.strengthbuilder", MainActivity::class.java.name)).setup()
        settle()
        FirebaseFirestore.getInstance().collection("notifications").document("ann-1")
            .set(mapOf("title" to "News", "body" to "Something new, edited"))
        settle()
        assertEquals(1, manager.allNotifications.size)
    }

    @Test
    fun applicationStartUpRanToItsEnd() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(context is StrengthBuilderApp)
        val manager = context.getSystemService(NotificationManager::class.java)!!
        for (id in listOf("walk_reminders", "admin_broadcasts", "water_reminders", "sleep_reminders", "meal_reminders")) {
            assertNotNull("channel $id", manager.getNotificationChannel(id))
        }
        assertNotNull(app.dispatch3.DateSeparator.analytics)
    }
}
