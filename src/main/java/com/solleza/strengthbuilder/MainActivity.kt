/*
 * Turns launch and new intents into a pending user id kept in pendingLink, writes that id into the
 * saved state and reads it back on recreation. onCreate then passes three tasks to f0_2.z and
 * hands the content built from ContentLambda either to the content frame's existing first child,
 * when that child is an f1_2, or to a new f1_2 set as the content view.
 */
package com.solleza.strengthbuilder

import a5.r0_2
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.z0_2
import app.action2.FlowCollectTask
import app.action2.SignInResultHandler
import app.challenge.ContentLambda
import app.routes.SettingsStore
import app.ui3.AppUi
import c.r_2
import com.google.firebase.auth.FirebaseAuth
import ij.f0_2
import app.coroutines.p0_2
import t2.f1_2
import app.ui.widgets.c0_2

class MainActivity : r_2() {

    /**
     * Assigned only in onCreate, so reading it, or prefRepo, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var store: SettingsStore
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    val db = AppUi.getLazyInstance()
    /**
     * Starts null; handleDeepLink writes it only for a non-blank id, and onSaveInstanceState saves
     * whatever it holds.
     */
    @JvmField val pendingLink = p0_2.c<String?>(null)
    val prefRepo get() = store
    val repository get() = db

    /**
     * Registered as a field initializer, so registration happens before the activity starts, which
     * registerForActivityResult requires.
     */
    val resultLauncher = registerForActivityResult(
        r0_2(5),
        SignInResultHandler(this)
    )

    // Extracts a user id from solleza://u/<id> or .../u/<id> links.
    fun handleDeepLink(intent: Intent?) {
        val uri = intent?.data ?: return
        val code = when {
            uri.scheme == "solleza" && uri.host == "u" -> uri.lastPathSegment
            uri.pathSegments.size >= 2 && uri.pathSegments[0].equals("u", ignoreCase = true) -> uri.pathSegments[1]
            else -> null
        }
        // A missing or blank id leaves any earlier pending id untouched.
        if (!code.isNullOrBlank()) {
            pendingLink.i(null, code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUi.setLightStatusBars(window, false)
        store = SettingsStore(applicationContext)
        // The launching link once: made again (the screen turned), the shell's saved back stack already holds its page,
        // and a link not yet opened (nobody signed in yet) is the one saved.
        if (savedInstanceState == null) handleDeepLink(intent) else pendingLink.h(savedInstanceState.getString(PENDING_LINK))
        f0_2.z(z0_2.g(this), null, null, androidx.lifecycle.r0_2(this, null, 10), 3)
        f0_2.z(z0_2.g(this), null, null, FlowCollectTask(this, null, 0), 3)
        f0_2.z(z0_2.g(this), null, null, FlowCollectTask(this, null, 1), 3)

        val content = m1.g_2(ContentLambda(this, 1), true, -228239207)
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? f1_2
        // Reusing the existing view returns early, so the decor view checks and setContentView
        // below are skipped.
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
            return
        }
        val composeView = f1_2(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)
        val decorView = window.decorView
        // Each of the three checks attaches this activity to the decor view only when its lookup
        // returns null, so values already present are kept.
        if (z0_2.e(decorView) == null) {
            z0_2.j(decorView, this)
        }
        if (z0_2.f(decorView) == null) {
            z0_2.k(decorView, this)
        }
        if (c0_2.S(decorView) == null) {
            c0_2.d0(decorView, this)
        }
        setContentView(composeView, d.i.a)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later getIntent calls see this link rather than the
        // launching one.
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the id lets a link that arrived before anyone signed in survive recreation.
        outState.putString(PENDING_LINK, pendingLink.value)
    }

    companion object {
        const val INITIAL_STATE = 0
        private const val PENDING_LINK = "pendingLink"
    }
}
