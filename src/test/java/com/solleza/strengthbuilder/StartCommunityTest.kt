package com.solleza.strengthbuilder

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The social tab's feed from the start, after sign-in, through the first commit's parts (ScreenLambda 2 and 1,
 * MultiStepLambda 5 and 4, CommunityPostLambda, CommunityPostAction): a post liked, opened and commented on, the
 * user's own post deleted, another author blocked, a new post made (ComposeContentLambda 18). One test, as the program
 * signs in once per JVM.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the feed is a lazy list, composed when the window draws
class StartCommunityTest : StartHarness() {

    private val db get() = FirebaseFirestore.getInstance()

    private fun data(path: String) = db.document(path).get().result.data.orEmpty()

    override fun waitFor(activity: Activity, text: String): List<String> {
        settle { drawn(activity).contains(text) }
        return texts(activity)
    }

    private fun clickable(node: androidx.compose.ui.semantics.SemanticsNode) = node.config.getOrNull(SemanticsActions.OnClick) != null

    @Test
    fun feedPostsLikesCommentsDeleteAndBlockFromTheStart() {
        db.document("posts/p-ann").set(mapOf("authorUid" to "u-ann", "authorName" to "Ann", "caption" to "Morning walk",
            "ts" to 2000L, "likesCount" to 0L, "commentsCount" to 0L))
        db.document("posts/p-mine").set(mapOf("authorUid" to "u-feed", "authorName" to "Feed Me", "caption" to "My own post",
            "ts" to 1000L, "likesCount" to 0L, "commentsCount" to 0L))
        db.document("users/u-bob").set(mapOf("username" to "bob"))
        // Bob's photo is stored damaged: the feed shows his post without it.
        db.document("posts/p-bob").set(mapOf("authorUid" to "u-bob", "authorName" to "Bob", "caption" to "Hill repeats",
            "ts" to 500L, "likesCount" to 0L, "commentsCount" to 0L, "imageBase64" to "not a photo"))
        var activity = start()
        signIn(activity, "u-feed")
        waitFor(activity, "Save today")

        // The feed unread (no connection): the tab stays up; back on it, the posts show.
        FirebaseFirestore.failUnder = "posts"
        click(activity, "Social")
        settle { drawn(activity).contains("No posts yet") }
        FirebaseFirestore.failUnder = null
        assertTrue("feed unread: ${texts(activity)}", texts(activity).contains("Feed"))
        click(activity, "Today")
        waitFor(activity, "Save today")
        // The feed lists the posts, newest first.
        click(activity, "Social")
        assertTrue("feed: ${texts(activity)}", waitFor(activity, "Morning walk").containsAll(listOf("Ann", "My own post")))

        // Like: the heart after a post's caption (CommunityPostAction 0) counts the like.
        clickAfter(activity.window.decorView, "Morning walk", ::clickable)
        settle { data("posts/p-ann")["likesCount"] == 1L }
        assertEquals(1L, data("posts/p-ann")["likesCount"])
        assertTrue(db.document("posts/p-ann/likes/u-feed").get().result.exists())
        // The card counts it at once: likes, then comments, after the caption.
        fun counts(caption: String) = drawn(activity).let { t -> t.drop(t.indexOf(caption) + 1).take(2) }
        settle { counts("Morning walk") == listOf("1", "0") }
        assertEquals(listOf("1", "0"), counts("Morning walk"))

        // Comment: the comment button opens the post (CommunityPostAction 1); Post sends the field (ActionRunnable 4).
        // Its comments unread (no connection), the post still opens.
        val all = nodes(activity.window.decorView)
        FirebaseFirestore.failUnder = "posts/p-ann/comments"
        all.drop(all.indexOfFirst { it.text() == "Morning walk" } + 1).filter(::clickable)[1].config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(activity, "Post")
        FirebaseFirestore.failUnder = null
        val field = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Nice route!"))
        idle()
        click(activity, "Post")
        assertTrue("comments: ${texts(activity)}", waitFor(activity, "Nice route!").contains("Nice route!"))
        val comments = db.collection("posts/p-ann/comments").get().result.documents.map { it.getString("text") to it.getString("uid") }
        assertEquals(listOf("Nice route!" to "u-feed"), comments)
        assertEquals(1L, data("posts/p-ann")["commentsCount"])
        // Its delete (ActionLambda 0) tapped twice, the second before the first is back: one comment fewer, not two.
        var delete: androidx.compose.ui.semantics.SemanticsNode? = nodes(activity.window.decorView)
            .first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) == listOf("Delete") }
        while (!clickable(delete!!)) delete = delete.parent
        val onDelete = delete.config[SemanticsActions.OnClick].action!!
        repeat(2) { onDelete.invoke() }
        settle { !drawn(activity).contains("Nice route!") }
        assertEquals(0L, data("posts/p-ann")["commentsCount"])
        // Another comment; back on the feed, the card counts it. Shown with it, a comment by a walker with a long name
        // keeps its time in view beside the name.
        db.document("posts/p-ann/comments/c-long").set(mapOf("uid" to "u-max", "name" to "Maximiliana Alexandra Wolfeschlegel-Steinhausen",
            "text" to "Lovely", "ts" to 3000L))
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("See you there"))
        idle()
        click(activity, "Post")
        waitFor(activity, "See you there")
        val time = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT).format(java.util.Date(3000L))
        val shown = nodes(activity.window.decorView).first { it.text() == time }.boundsInWindow
        assertTrue("time beside a long name: $shown", shown.width > 40f && shown.height > 5f)

        // Back on the feed, the author's own post has a delete button (CommunityPostAction 2, PostActionCoroutine 0).
        back(activity)
        waitFor(activity, "My own post")
        settle { counts("Morning walk") == listOf("1", "1") }
        assertEquals(listOf("1", "1"), counts("Morning walk"))
        clickAfter(activity.window.decorView, "Feed Me", ::clickable)
        assertTrue("after delete: ${texts(activity)}", waitFor(activity, "Post deleted").contains("Post deleted"))
        assertFalse(db.document("posts/p-mine").get().result.exists())

        // Another author's card menu blocks them (CommunityPostAction 3, PostModerationAction 0): their posts go. While
        // the menu's popup is open its frames come at one instant, so the looper runs a bounded number of tasks.
        val menu = nodes(activity.window.decorView).let { n -> n.drop(n.indexOfFirst { it.text() == "Ann" } + 1).first(::clickable) }
        menu.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(300) { shadowOf(Looper.getMainLooper()).runOneTask() }
        // The menu's block item says so (not "Edit", which would block the author for a user who meant to edit).
        assertTrue("menu: ${windowTexts()}", windowTexts().contains("Block user") && !windowTexts().contains("Edit"))
        var item: androidx.compose.ui.semantics.SemanticsNode? = windowNodes().first { it.text() == "Block user" }
        while (!clickable(item!!)) item = item.parent
        item.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(300) { shadowOf(Looper.getMainLooper()).runOneTask() }
        settle { !drawn(activity).contains("Morning walk") }
        assertTrue(data("users/u-feed/blockedUsers/u-ann").containsKey("blockedAt"))
        assertFalse("feed after block: ${texts(activity)}", texts(activity).contains("Morning walk"))

        // A new post: Create post (SheetHeaderLambda 1) opens its dialog; Post (ComposeContentLambda 18) without a photo
        // or a caption sends nothing and asks for one, with a caption it posts it (q0_2 13) and the feed shows it.
        clickDescribed("Create post")
        waitFor("New post")
        // In the dark theme (the app's default) the dialog's Post is readable on its button.
        contrast("Post").let { assertTrue("Post: $it", it > 4.5) }
        tap("Post")
        // The message waits behind the snackbar's "User blocked", which shows for its time on the real clock.
        assertTrue("empty post: ${texts(activity)}", (0 until 20).any { Thread.sleep(500); drawn(activity).contains("Add a photo or caption") })
        assertTrue(db.collection("posts").whereEqualTo("authorUid", "u-feed").get().result.isEmpty)
        clickDescribed("Create post")
        waitFor("New post")
        type("Caption", "Evening loop")
        // The photo picked while the screen turns: its answer comes back to the activity made again, to the dialog.
        tap("Add photo")
        val started = shadowOf(activity).nextStartedActivityForResult
        activity = controller!!.recreate().get()
        settle()
        val png = java.io.File(activity.cacheDir, "post.png").apply { outputStream().use { android.graphics.Bitmap.createBitmap(200, 100,
            android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(png)))
        settle()
        val caption = windowNodes().mapNotNull { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.text }
        assertTrue("the new post after the turn: ${windowTexts()}, $caption", windowTexts().contains("New post") && "Evening loop" in caption)
        tap("Post")
        assertTrue("after posting: ${texts(activity)}", waitFor(activity, "Evening loop").contains("Evening loop"))
        val mine = db.collection("posts").whereEqualTo("authorUid", "u-feed").get().result.documents
        assertEquals(listOf("Evening loop"), mine.map { it.getString("caption") })
        assertTrue("the photo picked: ${mine.map { it.getString("imageBase64")?.take(20) }}", mine.single().getString("imageBase64").orEmpty().isNotEmpty())

        // The blocked users page (Settings, Blocked users) left open on the profile tab: an author blocked meanwhile is
        // listed there on coming back.
        click(activity, "Profile")
        waitFor(activity, "Settings")
        click(activity, "Settings")
        waitFor(activity, "LANGUAGE")
        click(activity, "Blocked users")
        waitFor(activity, "Unblock")
        click(activity, "Social")
        waitFor(activity, "Evening loop")
        // An author blocked on their page, opened from their picture (UserActionContinuation kind 1): back on the feed,
        // their posts are gone.
        val avatar = nodes(activity.window.decorView).let { n -> n.take(n.indexOfFirst { it.text() == "Bob" }).last(::clickable) }
        avatar.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(activity, "Block user")
        click(activity, "Block user")
        waitFor(activity, "User blocked")
        assertTrue(data("users/u-feed/blockedUsers/u-bob").containsKey("blockedAt"))
        back(activity)
        settle { drawn(activity).contains("Evening loop") && !texts(activity).contains("Hill repeats") }
        assertFalse("feed after the block on the page: ${texts(activity)}", texts(activity).contains("Hill repeats"))
        click(activity, "Profile")
        assertTrue("blocked users after a block on a page: ${texts(activity)}", waitFor(activity, "bob").contains("bob"))
    }
}
