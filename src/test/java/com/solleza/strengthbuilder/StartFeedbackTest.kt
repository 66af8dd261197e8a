package com.solleza.strengthbuilder

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The feedback page of the first commit (SharedHelpers.FeedbackScreen over SessionViewModel) from the start: a
 * feature request written in its form (ScreenSectionLambda kind 2), sent into "feedback" (SubmitChallenge) and listed.
 */
@RunWith(RobolectricTestRunner::class)
class StartFeedbackTest : StartHarness() {

    private fun tap(node: SemanticsNode?) {
        var n = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun feedbackSentAndListedFromTheStart() {
        val activity = start()
        signIn(activity, "u-fb")
        waitFor(activity, "Save today")
        click(activity, "Profile")
        waitFor(activity, "Settings")
        click(activity, "Settings")
        waitFor(activity, "LANGUAGE")
        click(activity, "Feedback")
        waitFor("No submissions yet")

        tap(windowNodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("New") == true })
        waitFor("Title *")
        tap("\uD83D\uDCA1 Feature")
        type("Title *", "More badges")
        type("Description (optional)", "One per city")
        tap("Submit Feedback")
        val listed = waitFor("My Submissions (1)")
        assertTrue(listed.contains("More badges"))
        // Its card (SharedHelpers.FeedbackCard): the type and the day under the title, the status beside it.
        assertTrue("$listed", listed.any { it.startsWith("Feature \u00b7 ") } && listed.contains("Open"))
        val sent = FirebaseFirestore.getInstance().collection("feedback").whereEqualTo("uid", "u-fb").get().result!!.documents.single()
        assertEquals("More badges", sent.getString("title"))
        assertEquals("One per city", sent.getString("description"))
        assertEquals("open", sent.getString("status"))
        // An admin (elsewhere) takes it up: the open page shows the new status.
        FirebaseFirestore.getInstance().document("feedback/${sent.id}").update("status", "in_progress")
        val taken = waitFor("In_progress")
        assertTrue("$taken", taken.contains("In_progress") && !taken.contains("Open"))
        // The page's bar (ScreenSectionContent 16): its arrow goes back to the settings.
        clickDescribed("Back")
        assertTrue(waitFor(activity, "LANGUAGE").contains("LANGUAGE"))
    }
}
