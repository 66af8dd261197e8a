package app.ui2

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.user.ChatViewModel
import com.solleza.strengthbuilder.model.DirectMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat composer's clear action and the weight field's submit button, as the decompiled classes run them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConversationActionsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun clearingAnEditEmptiesTheDraftAndDropsBothTargets() {
        val viewModel = ChatViewModel()
        val message = DirectMessage(id = "m1", text = "hi")
        viewModel.uiState.value = viewModel.uiState.value.copy(draft = "hi there", editing = message, replyingTo = message)
        ConversationActions(viewModel, 3).invoke()
        val state = viewModel.uiState.value
        assertEquals("", state.draft)
        assertNull(state.editing)
        assertNull(state.replyingTo)
    }

    @Test
    fun clearingAReplyKeepsTheDraft() {
        val viewModel = ChatViewModel()
        viewModel.uiState.value = viewModel.uiState.value.copy(draft = "on my way", replyingTo = DirectMessage(id = "m2"))
        ConversationActions(viewModel, 3).invoke()
        assertEquals("on my way", viewModel.uiState.value.draft)
        assertNull(viewModel.uiState.value.replyingTo)
    }

    @Test
    fun weightFieldsSaveButtonHandsOnTheWeight() {
        val weights = mutableListOf<Any?>()
        val onWeight = object : xi.c_2 {
            override fun invoke(p1: Any?): Any? {
                weights += p1
                return Unit
            }
        }
        val state = c1.h1_2.of(mutableStateOf<Any?>("72.5"))
        rule.setContent { WeightFieldContent(onWeight, state, 1).invoke(c1.m0_2.of(currentComposer), 0) }
        rule.onNodeWithText("Save").assertIsDisplayed().performClick()
        assertEquals(listOf<Any?>(72.5f), weights)
    }
}
