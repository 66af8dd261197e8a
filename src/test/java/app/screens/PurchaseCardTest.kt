package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.social.ShopItem
import app.social.ShopItemType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The decompiled featured purchase card, composed by real Compose through the composer stand-in: its texts, and
 * either the Owned label or a Buy/Get button that calls onBuy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseCardTest {
    @get:Rule
    val rule = createComposeRule()

    private val pack = ShopItem("p1", "Starter Pack", 120L, ShopItemType.DIGITAL_PRODUCT, "", "common")

    private fun show(card: PurchaseCard) = rule.setContent {
        Column { card.invoke(z.u_2.of(this), c1.m0_2.of(currentComposer), 0) }
    }

    @Test
    fun showsTheItemAndItsBuyButtonCallsBack() {
        var buys = 0
        show(PurchaseCard(pack, false, { buys++ }, false))
        rule.onNodeWithText("✨ FEATURED").assertIsDisplayed()
        rule.onNodeWithText("Starter Pack").assertIsDisplayed()
        rule.onNodeWithText("Pack · \uD83E\uDE99 120").assertIsDisplayed()
        rule.onNodeWithText("Buy").assertIsDisplayed()
        rule.onNode(hasClickAction()).performClick()
        assertEquals(1, buys)
    }

    @Test
    fun anOwnedItemShowsOwnedInsteadOfAButton() {
        show(PurchaseCard(pack, true, {}, true))
        rule.onNodeWithText("Owned").assertIsDisplayed()
        rule.onNodeWithText("Get").assertDoesNotExist()
    }
}
