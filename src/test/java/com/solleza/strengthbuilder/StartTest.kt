package com.solleza.strengthbuilder

import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The program's start: MainActivity shows the login screen signed out, and the signed-in shell once a user is signed in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun startAndRead(): List<String> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val root = composeRoot(activity.window.decorView)
        assertTrue("no composition in the window", root != null)
        return texts(root!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun startShowsTheLoginScreen() {
        val shown = startAndRead()
        assertTrue("login screen not shown: $shown", "Sign in with Google" in shown && "Not signed in" in shown)
    }

    @Test
    fun startSignedInShowsTheShell() {
        val claims = """{"sub":"start-ann","email":"ann@example.com","name":"Ann Walker"}"""
        val payload = Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30.$payload.sig", null))

        val shown = startAndRead()
        assertFalse("login screen shown while signed in: $shown", "Sign in with Google" in shown)
        assertTrue("shell's tabs not shown: $shown", "Today" in shown && "Profile" in shown)
    }
}
