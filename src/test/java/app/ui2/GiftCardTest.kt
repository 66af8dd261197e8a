/*
 * Composes GiftCard inside a Column with the test rule. It checks the plural and singular
 * headlines, the emoji texts, and that the card's only clickable node calls the given callback.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The decompiled gift card, composed by real Compose through the composer stand-in (c1.m0_2): its row and column
 * nodes, texts and button come out on screen, and the button calls back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GiftCardTest {
    @get:Rule
    val rule = createComposeRule()

    private fun show(card: GiftCard) = rule.setContent {
        // GiftCard is called directly with the Column's scope and the current composer, so its
        // nodes join this composition; 0 marks no changed arguments.
        Column { card.invoke(z.u_2.of(this), c1.m0_2.of(currentComposer), 0) }
    }

    @Test
    fun showsTheGiftCountAndItsButtonCallsBack() {
        var clicks = 0
        show(GiftCard({ clicks++ }, 3))
        rule.onNodeWithText("You got 3 new gifts!").assertIsDisplayed()
        rule.onNodeWithText("Tap to see who's thinking of you \uD83D\uDC9A").assertIsDisplayed()
        rule.onNodeWithText("\uD83C\uDF81").assertIsDisplayed()
        // onNode fails if more than one node has a click action, so the button must be the only
        // one. One click raises the count to 1.
        rule.onNode(hasClickAction()).assertIsDisplayed().performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun oneGiftIsSingular() {
        show(GiftCard({}, 1))
        rule.onNodeWithText("You got a new gift!").assertIsDisplayed()
    }
}
