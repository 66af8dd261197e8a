package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.user.AdminViewModel
import app.user.WalkSessionUiState
import com.solleza.strengthbuilder.model.Challenge
import com.solleza.strengthbuilder.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The decompiled list rows, composed by real Compose through the composer stand-in: their texts and clicks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RowContentLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    private fun show(row: RowContentLambda) = rule.setContent { row.invoke(c1.m0_2.of(currentComposer), 0) }

    @Test
    fun challengeRowShowsItsGoalInItsUnitAndTheDeleteButton() {
        val challenge = Challenge(id = "c1", name = "Plank week", scoreType = "time", goalScore = 90.7, entryCount = 4)
        show(RowContentLambda(0, AdminViewModel(), challenge, true))
        rule.onNodeWithText("Plank week").assertIsDisplayed()
        rule.onNodeWithText("4 entries \u00b7 time \u00b7 goal 90 s").assertIsDisplayed()
        rule.onNodeWithContentDescription("Delete").assertIsDisplayed()
    }

    @Test
    fun conversationRowOpensTheConversationFromItsAvatar() {
        val opened = mutableListOf<Conversation>()
        val conversation = Conversation(id = "k", otherUid = "u2", otherName = "Dana", lastText = "See you at 7")
        show(RowContentLambda({ c: Conversation -> opened += c }, conversation, true))
        rule.onNodeWithText("Dana").assertIsDisplayed()
        rule.onNodeWithText("See you at 7").assertIsDisplayed()
        rule.onNodeWithText("Request").assertIsDisplayed()
        rule.onNodeWithText("D").performClick()
        assertEquals(listOf(conversation), opened)
    }

    @Test
    fun grantedPermissionRowShowsItsTextAndTheGrantedMark() {
        val info = PermissionInfo(f2.f_2(Icons.Filled.LocationOn), "Location", "GPS distance tracking", listOf("x"))
        show(RowContentLambda(2, null, info, true))
        rule.onNodeWithText("Location").assertIsDisplayed()
        rule.onNodeWithText("GPS distance tracking").assertIsDisplayed()
        rule.onNodeWithContentDescription("Granted").assertIsDisplayed()
    }

    @Test
    fun timerRowShowsTheWalkDurationAndItsLabel() {
        val state = mutableStateOf(WalkSessionUiState(durationSeconds = 3725L))
        show(RowContentLambda(3, app.i18n.AppStrings(), c1.h1_2.of(state), true))
        rule.onNodeWithText("01:02:05").assertIsDisplayed()
        rule.onNodeWithText("DURATION").assertIsDisplayed()
    }
}
