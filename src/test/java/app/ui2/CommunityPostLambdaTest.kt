package app.ui2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.user.SearchViewModel
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.LeaderboardUser
import com.solleza.strengthbuilder.model.PostComment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The decompiled lazy-list items (comments, posts, found users), composed by real Compose through the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommunityPostLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    private fun show(items: List<Any>, make: () -> CommunityPostLambda) = rule.setContent {
        val content = make()
        LazyColumn {
            itemsIndexed(items) { index, _ -> content.invoke(b0.d_2.of(this), index, c1.m0_2.of(currentComposer), 0) }
        }
    }

    @Test
    fun commentItemShowsTheCommentAndItsAuthorMayDeleteIt() {
        val post = CommunityPost(id = "p1", authorUid = "a")
        val comment = PostComment(id = "c1", authorUid = "me", authorName = "Sam", text = "Nice route!")
        show(listOf(comment)) { CommunityPostLambda(listOf(comment), ProfileViewModel(), "me", post, 0) }
        rule.onNodeWithText("Sam").assertIsDisplayed()
        rule.onNodeWithText("Nice route!").assertIsDisplayed()
        rule.onNodeWithContentDescription("Delete").assertIsDisplayed()
    }

    @Test
    fun postItemShowsThePostCard() {
        val post = CommunityPost(id = "p1", authorUid = "a", authorName = "Ana", caption = "Morning loop")
        show(listOf(post)) { CommunityPostLambda(listOf(post), ProfileViewModel(), null, c1.h1_2.of(androidx.compose.runtime.mutableStateOf<CommunityPost?>(null)), 1) }
        rule.onNodeWithText("Ana").assertIsDisplayed()
        rule.onNodeWithText("Morning loop").assertIsDisplayed()
    }

    @Test
    fun foundUserItemOpensTheUserOnATap() {
        val user = LeaderboardUser(uid = "u9", name = "Lee", weeklySteps = 12000)
        val opened = mutableListOf<Any?>()
        rule.setContent {
            val content = CommunityPostLambda(listOf(user), LocalHapticFeedback.current, SearchViewModel(), { u: Any? -> opened += u }, 2)
            LazyColumn {
                itemsIndexed(listOf(user)) { index, _ -> content.invoke(b0.d_2.of(this), index, c1.m0_2.of(currentComposer), 0) }
            }
        }
        rule.onNodeWithText("Lee").assertIsDisplayed()
        rule.onNodeWithText("12,000 steps this week").assertIsDisplayed()
        rule.onNodeWithContentDescription("Add friend").assertIsDisplayed()
        rule.onNodeWithText("Lee").performClick()
        assertEquals(listOf<Any?>("u9"), opened)
    }
}
