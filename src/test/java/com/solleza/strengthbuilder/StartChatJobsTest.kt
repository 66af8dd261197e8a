package com.solleza.strengthbuilder

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The social tab's Messages from the start, after sign-in, through the first commit's parts: friend requests accepted
 * and declined (ComposeItemLambda 6, FriendRequestAction, FriendRequestRemoval), a chat request accepted
 * (ConversationActions 1), a message reacted to and answered (ReactionMenuContent, DirectMessageUpdater,
 * ConversationActions 4), a gift sent in the chat (ActionRunner 14). One test, as the program signs in once per JVM.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the tab's lists are lazy, composed when the window draws
class StartChatJobsTest : StartHarness() {

    private val db get() = FirebaseFirestore.getInstance()

    private fun data(path: String) = db.document(path).get().result.data.orEmpty()

    override fun waitFor(activity: Activity, text: String): List<String> {
        settle { drawn(activity).contains(text) || windowTexts().contains(text) }
        return texts(activity) + windowTexts()
    }

    /** Long-presses the node of the window showing [label] (or its nearest parent that takes a long press). */
    private fun longPress(label: String) {
        var node: SemanticsNode? = windowNodes().first { it.text() == label }
        while (node!!.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
        node.config[SemanticsActions.OnLongClick].action!!.invoke()
        step()
    }

    /** Clicks the node of any window (a dialog's too) showing [label], or its nearest clickable parent. */
    private fun clickShown(label: String) {
        var node: SemanticsNode? = windowNodes().first { it.text() == label }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the item [label] of the open message menu (its frames keep coming, so a bounded step, not an idle). */
    private fun menuItem(label: String) {
        var item: SemanticsNode? = windowNodes().first { it.text() == label }
        while (item!!.config.getOrNull(SemanticsActions.OnClick) == null) item = item.parent
        item.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    /** Writes [text] in the open conversation's field and sends it. */
    private fun write(activity: Activity, text: String) {
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
        var send = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Send") }
        while (send.config.getOrNull(SemanticsActions.OnClick) == null) send = send.parent!!
        send.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun friendRequestsChatRequestReactionReplyAndGiftFromTheStart() {
        db.document("users/u-chat/friendRequests/u-amy").set(mapOf("fromUid" to "u-amy", "fromName" to "Amy", "fromUsername" to "amy"))
        db.document("users/u-chat/friendRequests/u-dan").set(mapOf("fromUid" to "u-dan", "fromName" to "Dan"))
        db.document("users/u-chat/friendRequests/u-eve").set(mapOf("fromUid" to "u-eve", "fromName" to "Eve"))
        db.document("conversations/u-chat_u-zed").set(mapOf("participants" to listOf("u-zed", "u-chat"),
            "names" to mapOf("u-zed" to "Zed"), "status" to "pending", "lastText" to "hello?", "lastTs" to 5L))
        db.document("conversations/u-chat_u-zed/messages/m1").set(mapOf("senderUid" to "u-zed", "text" to "hello?", "ts" to 5L))
        db.document("wallets/u-chat").set(mapOf("coins" to 500L))
        val activity = start()
        signIn(activity, "u-chat")
        waitFor(activity, "Save today")
        click(activity, "Social")
        click(activity, "Messages")
        assertTrue("requests: ${texts(activity)}", waitFor(activity, "Amy").containsAll(listOf("Friend requests (3)", "Dan")))

        // Accept makes them friends on both sides (FriendRequestAction 0); Decline drops the request (FriendRequestRemoval 0).
        clickAfter(activity.window.decorView, "Amy") { it.text() == "Accept" }
        assertTrue(waitFor(activity, "Friend added \uD83C\uDF89").contains("Friend added \uD83C\uDF89"))
        assertTrue(data("users/u-chat/friends/u-amy").isNotEmpty() && data("users/u-amy/friends/u-chat").isNotEmpty())
        assertTrue(data("users/u-chat/friendRequests/u-amy").isEmpty())
        clickAfter(activity.window.decorView, "Dan") { it.text() == "Decline" }
        settle { data("users/u-chat/friendRequests/u-dan").isEmpty() }
        assertTrue(data("users/u-chat/friendRequests/u-dan").isEmpty() && data("users/u-chat/friends/u-dan").isEmpty())
        // A request sent while the user is on another tab is listed when they come back to Messages.
        waitFor(activity, "Friend requests (1)")
        db.document("users/u-chat/friendRequests/u-fay").set(mapOf("fromUid" to "u-fay", "fromName" to "Fay"))
        click(activity, "Today")
        waitFor(activity, "Save today")
        click(activity, "Social")
        click(activity, "Messages")
        waitFor(activity, "Fay")
        assertTrue("requests again: ${drawn(activity)}", drawn(activity).containsAll(listOf("Friend requests (2)", "Fay", "Eve")))
        clickAfter(activity.window.decorView, "Fay") { it.text() == "Decline" }
        waitFor(activity, "Friend requests (1)")

        // A chat request opens with its banner; Accept accepts it (ConversationActions 1).
        waitFor(activity, "Zed")
        click(activity, "Zed")
        waitFor(activity, "Chat request")
        click(activity, "Accept")
        settle { data("conversations/u-chat_u-zed")["status"] == "accepted" }
        assertEquals("accepted", data("conversations/u-chat_u-zed")["status"])
        // The open conversation follows the synced list: accepted, its request banner goes.
        settle { !texts(activity).contains("Chat request") }
        assertFalse("banner after accept: ${texts(activity)}", texts(activity).contains("Chat request"))

        // A long press opens the message's menu (ReactionMenuContent): a reaction (ChatEventHandler 14), and Reply
        // (DirectMessageUpdater 0) quotes it in the reply sent next (ConversationActions 4).
        waitFor(activity, "hello?")
        longPress("hello?")
        var item: SemanticsNode? = windowNodes().first { it.text() == "\uD83D\uDC4D" }
        while (item!!.config.getOrNull(SemanticsActions.OnClick) == null) item = item.parent
        item.config[SemanticsActions.OnClick].action!!.invoke()
        step()
        settle { data("conversations/u-chat_u-zed/messages/m1")["reactions"] != null }
        assertEquals(mapOf("u-chat" to "\uD83D\uDC4D"), data("conversations/u-chat_u-zed/messages/m1")["reactions"])
        longPress("hello?")
        item = windowNodes().first { it.text() == "Reply" }
        while (item!!.config.getOrNull(SemanticsActions.OnClick) == null) item = item.parent
        item.config[SemanticsActions.OnClick].action!!.invoke()
        step()
        assertTrue("reply banner: ${texts(activity)}", waitFor(activity, "Replying to Zed").contains("Replying to Zed"))
        val field = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Sure!"))
        idle()
        // While the reply is written, Zed's conversation row says typing (RowContentLambda 1 reads typing.{uid}).
        assertEquals(mapOf("u-chat" to true), data("conversations/u-chat_u-zed")["typing"])
        var send = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Send") }
        while (send.config.getOrNull(SemanticsActions.OnClick) == null) send = send.parent!!
        send.config[SemanticsActions.OnClick].action!!.invoke()
        settle { db.collection("conversations/u-chat_u-zed/messages").get().result.size() == 2 }
        val reply = db.collection("conversations/u-chat_u-zed/messages").whereEqualTo("text", "Sure!").get().result.documents.single()
        assertEquals(listOf("m1", "hello?", "Zed"), listOf(reply.getString("replyToId"), reply.getString("replyToText"), reply.getString("replyToSender")))
        // The last message edited (DirectMessageUpdater 1) shows in the conversation list under its new text.
        waitFor(activity, "Sure!")
        longPress("Sure!")
        menuItem("Edit")
        write(activity, "Sure, at 7!")
        settle { data("conversations/u-chat_u-zed")["lastText"] == "Sure, at 7!" }
        assertEquals("Sure, at 7!", data("conversations/u-chat_u-zed")["lastText"])
        // A message deleted before Zed read it (DirectMessageUpdater 2) leaves the list and Zed's unread count.
        write(activity, "Oops")
        waitFor(activity, "Oops")
        longPress("Oops")
        menuItem("Delete")
        settle { db.collection("conversations/u-chat_u-zed/messages").get().result.size() == 2 }
        settle { data("conversations/u-chat_u-zed")["lastText"] != "Oops" }
        assertEquals("Sure, at 7!", data("conversations/u-chat_u-zed")["lastText"])
        assertEquals(mapOf("u-chat" to 0L, "u-zed" to 1L), data("conversations/u-chat_u-zed")["unread"])

        // The composer's gift button: a pick pays for it and tells the chat (ActionRunner 14, sendGiftAndNotify).
        click(activity, "\uD83C\uDF81")
        waitFor(activity, "\u2764\uFE0F Love")
        clickShown("\u2764\uFE0F Love")
        settle { db.collection("users/u-zed/giftsReceived").get().result.size() == 1 }
        assertEquals(1, db.collection("users/u-zed/giftsReceived").get().result.size())
        assertEquals(490L, data("wallets/u-chat")["coins"])
        settle { data("conversations/u-chat_u-zed")["lastText"] == "\u2764\uFE0F Love" }
        assertFalse(db.collection("conversations/u-chat_u-zed/messages").whereEqualTo("text", "\u2764\uFE0F Love").get().result.isEmpty)
        // The thread shows it as a gift (DirectMessageBubble's gift: the emoji over its name), not as a text: its third row.
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        assertTrue("gift in the thread: ${texts(activity)}", waitFor(activity, "Love").contains("Love"))
        // Short of coins (5 left), the wallet refuses the next gift and the chat's message (its snackbar's toast) says why.
        db.document("wallets/u-chat").update("coins", 5L)
        val chat = androidx.lifecycle.ViewModelProvider(activity)[app.user.ChatViewModel::class.java]
        val toasts = mutableListOf<String>()
        val watch = kotlinx.coroutines.MainScope().launch(kotlinx.coroutines.Dispatchers.Main.immediate) { chat.uiState.collect { it.toast?.let(toasts::add) } }
        click(activity, "\uD83C\uDF81")
        waitFor(activity, "\u2764\uFE0F Love")
        clickShown("\u2764\uFE0F Love")
        settle { toasts.isNotEmpty() }
        watch.cancel()
        assertEquals(listOf("Not enough coins"), toasts)
        assertEquals(1, db.collection("users/u-zed/giftsReceived").get().result.size())
        // In Arabic (the settings' language card), the request left's buttons are the first commit's accept and decline.
        click(activity, "Profile")
        waitFor(activity, "Settings")
        click(activity, "Settings")
        waitFor(activity, "العربية")
        click(activity, "العربية")
        back(activity)
        waitFor(activity, "الأصدقاء")
        click(activity, "الأصدقاء")
        if (waitFor(activity, "hello?").contains("hello?")) back(activity) // the open conversation closes
        if (!waitFor(activity, "Messages").contains("Eve")) click(activity, "Messages")
        assertTrue("arabic requests: ${texts(activity)}", waitFor(activity, "Eve").containsAll(listOf("قبول", "رفض")))
    }
}
