/*
 * Drives the app's start-up work under Robolectric and checks each job by what it leaves behind:
 * the login screen after a cancelled sign-in, the link a view intent leaves pending on
 * MainActivity, the token and pushes FcmService takes, the notification an announcement document
 * raises, and what StrengthBuilderApp sets up. The tests share StartHarness's helpers (start,
 * signIn, settle, idle, texts) and the Firestore instance the app writes to. Work done off the
 * main thread is awaited with settle before asserting, so no check reads a document or the
 * notification list before the app has written it.
 */
package com.solleza.strengthbuilder

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.solleza.strengthbuilder.notification.FcmService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The jobs MainActivity and StrengthBuilderApp do at start: sign-in, deep links, tokens, announcements, set-up. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : StartHarness() {

    @Test
    fun cancelledSignInStaysOnLogin() {
        val activity = start()
        // A cancelled sign-in result must leave no Firebase user, so the login button is still on
        // screen.
        signIn(activity, "u-cancel", Activity.RESULT_CANCELED)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(texts(activity).contains("Continue with Google"))
    }

    @Test
    fun deepLinksSetPendingLink() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("solleza://u/abc"))
            .setClassName("com.solleza.strengthbuilder", MainActivity::class.java.name)
        // setup() takes the activity through create, start and resume, so the launch intent's link
        // is read before idle lets queued work finish.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        val activity = controller.get()
        assertEquals("abc", activity.pendingLink.value)
        // newIntent hands a link to the running activity; the id is taken from an https link's
        // path as well as from the solleza scheme.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/u/xyz")))
        assertEquals("xyz", activity.pendingLink.value)
        // A blank id ("%20" decodes to a space) is not taken: the earlier "xyz" stays pending
        // rather than being replaced.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/u/%20")))
        assertEquals("xyz", activity.pendingLink.value)
        // Android hands the app the shared profile links (ActionRunner kind 19's https://trailmark.example/u/...), not
        // every https link.
        fun handlers(link: String) = activity.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .addCategory(Intent.CATEGORY_BROWSABLE), 0).map { it.activityInfo.name }
        // With the BROWSABLE category this asks the manifest's filters: the shared-profile host
        // resolves to MainActivity, while an unrelated https path resolves to no activity of the
        // app.
        assertEquals(listOf(MainActivity::class.java.name), handlers("https://trailmark.example/u/abc"))
        assertEquals(emptyList<String>(), handlers("https://example.com/news"))
    }

    @Test
    fun newTokenIsSavedForSignedInUser() {
        val activity = start()
        // The user is signed in first, as the check reads the token from that user's document,
        // users/u-token.
        signIn(activity, "u-token")
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onNewToken("tok-123")
        var token: Any? = null
        // The write lands asynchronously; settle rereads until fcmToken matches, and the assert
        // below reports the last value read.
        settle {
            token = FirebaseFirestore.getInstance().document("users/u-token").get().result!!.get("fcmToken")
            token == "tok-123"
        }
        assertEquals("tok-123", token)
    }

    @Test
    fun pushedMessageShowsAdminNotification() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A push as Play services hands it to the app: the broadcast firebase-messaging's receiver takes and passes to
        // FcmService, bound as Android binds it.
        val binder = Robolectric.buildService(FcmService::class.java).create().get().onBind(Intent("com.google.firebase.MESSAGING_EVENT"))
        // Registering FcmService's own binder lets the broadcast below reach the service as a real
        // push would, with no Play services present.
        shadowOf(context as android.app.Application).setComponentNameAndServiceForBindService(ComponentName(context, FcmService::class.java), binder)
        // The extras carry a data message's fields; the posted notification must show its title
        // and body on the admin_broadcasts channel.
        context.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName)
            .putExtra("google.message_id", "m1").putExtra("title", "Hello").putExtra("body", "World").putExtra("notifId", "n1"))
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        settle { manager.allNotifications.isNotEmpty() }
        val posted = manager.allNotifications
        assertEquals(1, posted.size)
        assertEquals("admin_broadcasts", posted[0].channelId)
        assertEquals("Hello", posted[0].extras.getString(Notification.EXTRA_TITLE))
        assertEquals("World", posted[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun unseenAnnouncementNotifiesOnce() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClassName("com.solleza.strengthbuilder", MainActivity::class.java.name)).setup()
        // Settling first means the announcement is written only after the activity's start-up work
        // has run.
        settle()
        FirebaseFirestore.getInstance().collection("notifications").document("ann-1")
            .set(mapOf("title" to "News", "body" to "Something new"))
        settle { manager.allNotifications.isNotEmpty() }
        // A second settle gives any extra notification time to appear, so the count of one is
        // checked once the work has finished.
        settle()
        assertEquals(1, manager.allNotifications.size)
        assertEquals("admin_broadcasts", manager.allNotifications[0].channelId)
        // The first activity stays (Firebase Sessions' service binding does not survive its destroy under Robolectric).
        val again = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClassName("com.solleza.strengthbuilder", MainActivity::class.java.name)).setup()
        settle()
        // The same id with edited text, seen by a second activity, must not post again: the count
        // stays at one per announcement document.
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
        // Each reminder and broadcast channel must exist after start-up; a missing one means it
        // stopped before creating it.
        for (id in listOf("walk_reminders", "admin_broadcasts", "water_reminders", "sleep_reminders", "meal_reminders")) {
            assertNotNull("channel $id", manager.getNotificationChannel(id))
        }
        // A non-null analytics field shows start-up reached the step that sets it.
        assertNotNull(app.dispatch3.DateSeparator.analytics)
        // Coil asks the application for its image loader: a() sets the crossfade and the SDK's decoder.
        val loader = coil.Coil.imageLoader(context)
        assertTrue(loader.defaults.transitionFactory is jb.a_2)
        assertTrue(loader.components.decoderFactories.any { it is wa.u_2 })
    }
}
