package com.solleza.strengthbuilder

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A feed post reported from the start: the card menu's report item makes it the report target, the dialog
 * (ComposeActionLambda 14, AppHelpers.reportDialog) takes a reason, Report submits (ComposeActionLambda 15).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the feed is a lazy list, composed when the window draws
class StartReportTest : StartHarness() {

    private val db get() = FirebaseFirestore.getInstance()

    override fun waitFor(activity: Activity, text: String): List<String> {
        settle { drawn(activity); windowTexts().contains(text) }
        return windowTexts()
    }

    private fun clickShown(label: String) {
        var node: SemanticsNode? = windowNodes().first { it.text() == label }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    @Test
    fun aPostIsReportedFromTheStart() {
        db.document("posts/p-rex").set(mapOf("authorUid" to "u-rex", "authorName" to "Rex", "caption" to "Buy my stuff",
            "ts" to 2000L, "likesCount" to 0L, "commentsCount" to 0L))
        val activity = start()
        signIn(activity, "u-rep")
        waitFor(activity, "Save today")
        click(activity, "Social")
        waitFor(activity, "Buy my stuff")

        // The card's menu (after the author's name), then its report item.
        val all = windowNodes()
        all.drop(all.indexOfFirst { it.text() == "Rex" } + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        step()
        // The item reads Report (not "Dismiss", which opened a report for a user who meant to dismiss the post).
        assertTrue("menu: ${windowTexts()}", windowTexts().contains("Report") && !windowTexts().contains("Dismiss"))
        clickShown("Report")
        assertTrue("dialog: ${windowTexts()}", waitFor(activity, "Report Rex").contains("Report Rex"))
        clickShown("Spam")
        // The details box, under the five reasons, is reached by scrolling the dialog in this window, and shows whole.
        val details = fieldShownHeight("Additional details (optional)")
        assertTrue("details box shows $details dp", details >= 56f)
        // Its details box is labelled as the first commit labels it (AdminScreenContent 26); what is typed there goes along.
        assertTrue("details box: ${windowTexts()}", windowTexts().contains("Additional details (optional)"))
        type("Additional details (optional)", "Sells shoes in every post")
        clickShown("Report")
        settle { db.collection("reports").get().result.documents.isNotEmpty() }
        val report = db.collection("reports").get().result.documents.single()
        assertEquals(listOf("u-rep", "u-rex", "spam", "Sells shoes in every post"), listOf(report.getString("reporterUid"),
            report.getString("targetUid"), report.getString("category"), report.getString("description")))
        assertTrue(waitFor(activity, "Report sent").contains("Report sent"))
    }
}
