package com.solleza.strengthbuilder

import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in from the start, in a JVM of its own (see StartJobsTest for the other start jobs). */
@RunWith(RobolectricTestRunner::class)
class StartSignInTest : StartHarness() {

    @Test
    fun signInShowsAccountShell() {
        val activity = start()
        assertTrue(texts(activity).contains("Sign in with Google"))
        signIn(activity, "u-sign")
        assertEquals("u-sign", FirebaseAuth.getInstance().currentUser?.uid)
        val after = texts(activity)
        assertTrue("bottom tabs: $after", after.containsAll(listOf("Today", "Nutrition", "Social", "Explore", "Profile")))
        assertFalse(after.contains("Sign in with Google"))
        assertFalse(after.contains("Not signed in"))
    }

}
