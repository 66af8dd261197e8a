/*
 * Seeds a moderator role whose permissions map holds only view_reports, then signs in and opens
 * the admin panel from the profile tab. The test checks that the reports and feedback sections
 * show, while notifications, challenges and users stay hidden.
 */
package com.solleza.strengthbuilder

import android.app.Activity
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The admin dashboard from the start for a moderator whose role grants only the reports: no other section shows. */
@RunWith(RobolectricTestRunner::class)
class StartModeratorTest : StartHarness() {

    /**
     * Whatever activity is passed, waiting goes through the harness's text-only waitFor.
     */
    override fun waitFor(activity: Activity, text: String) = waitFor(text)

    @Test
    fun moderatorWithoutPermissionGetsNoSuchSection() {
        val db = FirebaseFirestore.getInstance()
        // Written before start(), so the role is already stored when the dashboard first loads.
        db.document("adminRoles/u-mod").set(mapOf("uid" to "u-mod", "email" to "u-mod@example.com", "role" to "moderator",
            "permissions" to mapOf("view_reports" to true)))
        val activity = start()
        signIn(activity, "u-mod")
        click(activity, "Profile")
        waitFor(activity, "Admin panel")
        click(activity, "Admin panel")
        // With no reports seeded, the heading reads 0 pending.
        val shown = waitFor(activity, "Reports (0 pending)")
        assertTrue("$shown", shown.containsAll(listOf("Your access", "View Reports", "Reports (0 pending)", "Feedback (0 open)")))
        assertFalse(shown.contains("Send Notification"))
        assertFalse(shown.contains("Challenge name"))
        assertFalse(shown.any { it.startsWith("Users (") })
    }
}
