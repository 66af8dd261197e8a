/*
 * Checks that when a Google credential has signed a user in before MainActivity starts, the screen
 * shows the shell's tabs and not the login screen.
 */
package com.solleza.strengthbuilder

import android.util.Base64
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's start with a user already signed in: MainActivity shows the shell, not the login screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest : StartHarness() {

    @Test
    fun startSignedInShowsTheShell() {
        val claims = """{"sub":"start-ann","email":"ann@example.com","name":"Ann Walker"}"""
        // The claims are Base64url-encoded with no padding or line breaks, the form of a JWT
        // segment, and become the middle part of the token given as the Google ID token.
        val payload = Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // The sign-in comes before start(), so the activity launches with a user already signed
        // in.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30.$payload.sig", null))

        val activity = start()
        // Waits until the Profile tab appears, so the assertions below read a settled screen.
        settle { texts(activity).contains("Profile") }
        val shown = texts(activity)
        assertFalse("login screen shown while signed in: $shown", "Continue with Google" in shown)
        assertTrue("shell's tabs not shown: $shown", "Today" in shown && "Profile" in shown)
    }
}
