package com.solleza.strengthbuilder

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The phone turned sideways (470 x 320 dp) from the start, after sign-in: a sheet's button and a dialog's last choice
 * reached whole. A class of its own, as the program signs in once per JVM and the screen's qualifiers are set before
 * the start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the tab's lists are lazy, composed when the window draws
class StartSidewaysTest : StartHarness() {

    private val db get() = FirebaseFirestore.getInstance()

    private fun data(path: String) = db.document(path).get().result.data.orEmpty()

    override fun waitFor(activity: android.app.Activity, text: String): List<String> {
        settle { drawn(activity).contains(text) || windowTexts().contains(text) }
        return texts(activity) + windowTexts()
    }

    /**
     * The phone turned sideways (470 x 320 dp): the today tab's gift inbox keeps its Done in view, the chat's gift
     * list's last gift, scrolled to, shows whole and a tap sends it, and the explore tab scrolls to its Find loops.
     */
    @Test
    fun theGiftInboxAndTheLastGiftOfAChat() {
        org.robolectric.RuntimeEnvironment.setQualifiers("+land")
        db.document("conversations/u-side_u-zed").set(mapOf("participants" to listOf("u-zed", "u-side"),
            "names" to mapOf("u-zed" to "Zed"), "status" to "accepted", "lastText" to "hello?", "lastTs" to 5L))
        db.document("conversations/u-side_u-zed/messages/m1").set(mapOf("senderUid" to "u-zed", "text" to "hello?", "ts" to 5L))
        db.document("wallets/u-side").set(mapOf("coins" to 500L))
        for (i in 1..6) db.document("users/u-side/giftsReceived/g$i").set(mapOf("fromUid" to "u-eve", "fromName" to "Eve",
            "giftType" to "STAR", "timestamp" to System.currentTimeMillis() + i))
        val activity = start()
        signIn(activity, "u-side")
        waitFor(activity, "Save today")
        // The today tab's gift inbox: under six gifts its Done shows whole, and a tap on it closes the inbox.
        clickAfter(activity.window.decorView, "You got 6 new gifts!") { it.text() == "Open" }
        waitFor(activity, "Done")
        drawWindows()
        var done: SemanticsNode = nodes(activity.window.decorView).last { it.text() == "Done" }
        while (done.config.getOrNull(SemanticsActions.OnClick) == null) done = done.parent!!
        val doneShown = done.boundsInWindow.height / android.content.res.Resources.getSystem().displayMetrics.density
        assertTrue("the inbox's Done shows $doneShown dp high", doneShown >= 40f)
        press(activity, done.boundsInWindow.center)
        assertFalse("inbox closed: ${texts(activity)}", texts(activity).contains("Done"))
        click(activity, "Social")
        click(activity, "Messages")
        waitFor(activity, "Zed")
        click(activity, "Zed")
        waitFor(activity, "hello?")
        click(activity, "\uD83C\uDF81")
        waitFor(activity, "\u2764\uFE0F Love")
        scrollAll()
        drawWindows()
        var gift: SemanticsNode = windowNodes().last { it.text() == "\uD83C\uDF81 Gift" }
        while (gift.config.getOrNull(SemanticsActions.OnClick) == null) gift = gift.parent!!
        val shown = gift.boundsInWindow.height / android.content.res.Resources.getSystem().displayMetrics.density
        assertTrue("the Gift button shows $shown dp high", shown >= 40f)
        press(windowViews().last(), gift.boundsInWindow.center)
        settle { db.collection("users/u-zed/giftsReceived").get().result.size() == 1 }
        assertEquals(400L, data("wallets/u-side")["coins"])
        // The explore tab: its header left the explore screen no room; the page scrolls to its Find loops, shown whole.
        back(activity)
        back(activity)
        scrollAll(-100000f)
        click(activity, "Explore")
        waitFor(activity, "Find loops")
        fun findLoops() = nodes(activity.window.decorView).last { it.text() == "Find loops" }
        // Each list it lies in, the page's first, scrolled to bring it to the list's top.
        for (i in 0 until 3) generateSequence(findLoops().parent) { it.parent }.filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .toList().reversed().forEach { list ->
                list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, findLoops().positionInWindow.y - list.boundsInWindow.top)
                settle()
            }
        drawWindows()
        val loopsShown = findLoops().boundsInWindow.height / android.content.res.Resources.getSystem().displayMetrics.density
        assertTrue("Find loops shows $loopsShown dp high", loopsShown >= 20f)
    }
}
