package com.solleza.strengthbuilder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.routes.sendMessage
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The social tab and a user's profile from the start, after sign-in: the conversations (ChatScreen over ChatViewModel
 * and ChatRepository's conversations/{id}), a thread and its messages, and the profile's Follow, Message
 * and Block user (FriendAction) reached by the link solleza://u/{uid}. One test, as the program signs in once per JVM.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn() draws the window
class StartSocialTest : StartHarness() {

    private val db get() = FirebaseFirestore.getInstance()

    /** Waits as StartHarness does, drawing a frame each time: the lists of the social tab are lazy. */
    override fun waitFor(activity: Activity, text: String): List<String> {
        settle { drawn(activity).contains(text) }
        return texts(activity)
    }

    private fun data(path: String) = db.document(path).get().result.data.orEmpty()

    @Test
    fun conversationsMessagesAndAUsersProfile() {
        db.document("users/u-pal").set(mapOf("username" to "pal"))
        // Kim's photo is one the user uploaded: an inline JPEG on users/{uid}, as AppViewModel.uploadPhoto stores it.
        val jpeg = java.io.ByteArrayOutputStream()
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg)
        val photo = "data:image/jpeg;base64," + android.util.Base64.encodeToString(jpeg.toByteArray(), android.util.Base64.NO_WRAP)
        db.document("users/u-kim").set(mapOf("username" to "kim", "photoUrl" to photo))
        db.document("usernames/kim").set(mapOf("uid" to "u-kim"))
        db.document("leaderboard/u-pal").set(mapOf("name" to "Pal Walker", "weeklySteps" to 1234L))
        db.document("conversations/u-bob_u-me").set(mapOf("participants" to listOf("u-me", "u-bob"),
            "names" to mapOf("u-bob" to "Bob", "u-me" to "Me"), "lastText" to "hi there", "lastTs" to 5L, "unread" to mapOf("u-me" to 1L)))
        db.document("conversations/u-bob_u-me/messages/m1").set(mapOf("senderUid" to "u-bob", "text" to "hi there", "ts" to 5L))
        var activity = start()
        signIn(activity, "u-me")
        waitFor(activity, "Save today")
        // The images the screens load through Coil: the app's loader, listened to.
        val loaded = java.util.concurrent.CopyOnWriteArrayList<Any>()
        val failed = java.util.concurrent.CopyOnWriteArrayList<Any>()
        coil.Coil.setImageLoader(coil.Coil.imageLoader(activity).newBuilder().eventListener(object : coil.EventListener {
            override fun onSuccess(request: coil.request.ImageRequest, result: coil.request.SuccessResult) { loaded += request.data }
            override fun onError(request: coil.request.ImageRequest, result: coil.request.ErrorResult) { failed += request.data }
        }).build())

        // A conversation another user started is listed with its unread count; opening it shows the message and reads it
        // (MessageFlowCollector 6).
        click(activity, "Social")
        click(activity, "Messages")
        assertTrue("conversations: ${texts(activity)}", waitFor(activity, "Bob").containsAll(listOf("hi there", "1")))
        click(activity, "Bob")
        settle { data("conversations/u-bob_u-me")["unread"] == mapOf("u-me" to 0L) }
        assertTrue("thread: ${texts(activity)}", drawn(activity).containsAll(listOf("hi there", "Message…")))
        assertEquals(listOf("u-me"), data("conversations/u-bob_u-me/messages/m1")["readBy"])
        // A message Bob writes while the thread is open shows below the first.
        db.collection("conversations/u-bob_u-me/messages").add(mapOf("senderUid" to "u-bob", "text" to "are you walking?", "ts" to 6L))
        settle()
        assertEquals("thread after a new message, oldest first", listOf("hi there", "are you walking?"), drawn(activity).filter { it == "hi there" || it == "are you walking?" })
        // One Bob sends as the app sends (ChatRepository's sendMessage: the message, the last text, the user's count) is
        // read here: the list shows no unread count for it after the thread.
        kotlinx.coroutines.runBlocking { app.routes.ChatRepository.instance.sendMessage("u-bob_u-me", "u-bob", "at the park", "", "", "") }
        settle()
        assertEquals(0L, (data("conversations/u-bob_u-me")["unread"] as Map<*, *>)["u-me"])
        // Back on the list, it still follows the conversations (ChatScreen starts loadFlowOwner).
        back(activity)
        db.document("conversations/u-bob_u-me").update(mapOf("lastText" to "see you at 7", "lastTs" to 6L))
        assertTrue("list after a thread: ${texts(activity)}", waitFor(activity, "see you at 7").contains("see you at 7"))
        // A thread longer than the screen opens at its newest message.
        db.document("conversations/u-ann_u-me").set(mapOf("participants" to listOf("u-me", "u-ann"),
            "names" to mapOf("u-ann" to "Ann", "u-me" to "Me"), "lastText" to "Step 40", "lastTs" to 4L))
        for (i in 1..40) db.document("conversations/u-ann_u-me/messages/s%02d".format(i)).set(mapOf("senderUid" to "u-ann", "text" to "Step $i", "ts" to i.toLong()))
        waitFor(activity, "Ann")
        click(activity, "Ann")
        assertTrue("long thread: ${texts(activity)}", waitFor(activity, "Step 40").contains("Step 40"))
        back(activity)
        // Turning the screen there (the activity made again) keeps the Messages tab.
        activity = controller!!.recreate().get()
        assertTrue("turned: ${texts(activity)}", waitFor(activity, "see you at 7").contains("see you at 7"))
        // More conversations than the screen holds: at the list's end, a tap on the last one's unread count opens it,
        // not the New message button floating over the list.
        for (i in 1..8) db.document("conversations/u-w${i}_u-me").set(mapOf("participants" to listOf("u-me", "u-w$i"),
            "names" to mapOf("u-w$i" to "Walker $i", "u-me" to "Me"), "lastText" to "hello $i", "lastTs" to 1L, "unread" to mapOf("u-me" to 3L)))
        waitFor(activity, "Walker 1")
        scrollAll()
        drawn(activity)
        press(activity, nodes(activity.window.decorView).filter { it.text() == "3" }.maxBy { it.boundsInWindow.top }.boundsInWindow.center)
        assertTrue("the last conversation's count tapped: ${windowTexts()}", drawn(activity).contains("Message…"))
        back(activity)
        scrollAll(-100000f)
        // New message (MapScreenLambda 19): Start with a friend code opens the conversation with its user (LeaderboardCallbacks 0);
        // a username is one in any capitals (its registry usernames/{name} keeps it in lower case).
        clickDescribed("New message")
        type("Enter username (friend code)", "Kim")
        tap("Start")
        settle { drawn(activity).contains("Message…") }
        assertTrue("new message: ${texts(activity)}", drawn(activity).containsAll(listOf("kim", "Message…")))
        assertEquals(listOf("u-me", "u-kim"), data("conversations/u-kim_u-me")["participants"])
        back(activity)
        // Its row shows kim's photo (RowContentLambda's avatar: the inline photo's bytes, as the walker page reads it).
        settle { drawn(activity).isNotEmpty() && (loaded.any { it is ByteArray } || failed.isNotEmpty()) }
        assertTrue("kim's avatar: loaded ${loaded.size}, failed ${failed.map { it.toString().take(40) }}", loaded.any { it is ByteArray } && failed.isEmpty())
        // A friend code of a walker with a name heads the thread with that name, as their page's Message does.
        clickDescribed("New message")
        type("Enter username (friend code)", "pal")
        tap("Start")
        settle { drawn(activity).contains("Message…") }
        assertTrue("new message to pal: ${texts(activity)}", drawn(activity).contains("Pal Walker"))
        back(activity)

        // A user's profile by its link: Follow writes a friend request to them (UserActionContinuation kind 0).
        val linked = start(Intent(Intent.ACTION_VIEW, Uri.parse("solleza://u/u-pal")))
        assertTrue("profile: ${texts(linked)}", waitFor(linked, "Follow").containsAll(listOf("Pal Walker", "@pal", "Message")))
        click(linked, "Follow")
        assertTrue("after follow: ${texts(linked)}", waitFor(linked, "Requested").contains("Friend request sent"))
        assertEquals("u-me", data("users/u-pal/friendRequests/u-me")["fromUid"])

        // Message opens a new conversation with them on the social tab; Send adds the message.
        click(linked, "Message")
        settle { texts(linked).contains("Message…") }
        assertEquals(listOf("u-me", "u-pal"), data("conversations/u-me_u-pal")["participants"])
        val field = nodes(linked.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Walk tomorrow?"))
        idle()
        var send = nodes(linked.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Send") }
        while (send.config.getOrNull(SemanticsActions.OnClick) == null) send = send.parent!!
        send.config[SemanticsActions.OnClick].action!!.invoke()
        settle { data("conversations/u-me_u-pal")["lastText"] == "Walk tomorrow?" }
        val sent = db.collection("conversations/u-me_u-pal/messages").get().result.documents.map { it.data.orEmpty() }
        assertEquals(listOf("Walk tomorrow?" to "u-me"), sent.map { it["text"] to it["senderUid"] })
        // The open thread keeps the sender's own count read (MessageFlowCollector 6 on each emission).
        assertEquals(mapOf("u-me" to 0L, "u-pal" to 1L), data("conversations/u-me_u-pal")["unread"])
        assertTrue("thread after sending: ${texts(linked)}", drawn(linked).contains("Walk tomorrow?"))
        // The request is theirs to accept: the sender's own thread shows no chat request.
        assertFalse("sender's thread: ${texts(linked)}", texts(linked).contains("Chat request"))

        // Their answer, written by them, shows in the thread beside the sent message.
        db.collection("conversations/u-me_u-pal/messages").add(mapOf("senderUid" to "u-pal", "text" to "Sure, 7am", "ts" to System.currentTimeMillis() + 10))
        back(linked)
        // Newest message first.
        assertEquals("list: ${texts(linked)}", listOf("Pal Walker", "Bob"), waitFor(linked, "Walk tomorrow?").filter { it == "Pal Walker" || it == "Bob" })
        click(linked, "Pal Walker")
        assertTrue("thread: ${texts(linked)}", waitFor(linked, "Sure, 7am").contains("Walk tomorrow?"))
        // The thread's header opens their profile, where Block user blocks them (UserActionContinuation kind 1).
        click(linked, "Pal Walker")
        assertTrue("profile from the thread: ${texts(linked)}", waitFor(linked, "@pal").contains("Block user"))
        // The request sent from their page is still pending there: Requested, no second Follow.
        assertTrue("request pending: ${texts(linked)}", texts(linked).contains("Requested") && !texts(linked).contains("Follow"))
        click(linked, "Block user")
        assertTrue("after block: ${texts(linked)}", waitFor(linked, "Blocked").contains("User blocked"))
        assertTrue(data("users/u-me/blockedUsers/u-pal").containsKey("blockedAt"))
        assertTrue("the request goes with the block", data("users/u-pal/friendRequests/u-me").isEmpty())
        // Message opened the social tab in the today tab's place; a tab opened after still goes back to the today tab.
        click(linked, "Nutrition")
        waitFor(linked, "kcal left")
        back(linked)
        assertTrue("back from a tab after Message: ${texts(linked)}", waitFor(linked, "Save today").contains("Save today"))
    }
}
