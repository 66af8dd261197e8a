/*
 * Robolectric Compose tests that drive AccountScreen.accountScreen inside a ComponentActivity.
 * Each signing-in test signs in through FirebaseAuth with a hand-built Google credential and seeds
 * Firestore documents where needed, all before setting the content. It then clicks nodes found by
 * text and polls for text that appears asynchronously.
 */
package screens

import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The signed-in shell: sign-in, the five tabs, settings from the profile tab and back, the permission prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountScreenTest {
    /**
     * The rule launches a ComponentActivity to host the content, and its activity also serves the
     * back dispatcher and the permission shadow.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * FirebaseAuth.getInstance() is process-wide, so signing out keeps one test's user out of the
     * next, such as the permission test that signs no one in.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun signIn(uid: String, email: String, name: String) {
        // The claims carry the user id, the email and the display name, and the profile tab later
        // shows this name.
        val claims = """{"sub":"$uid","email":"$email","name":"$name"}"""
        // URL-safe, unpadded, single-line base64 is the encoding used for token segments.
        val payload = Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // The credential is a three-part token with the claims in the middle segment, and the
        // returned task is not awaited.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30.$payload.sig", null))
    }

    /**
     * Matching only selectable nodes picks the bottom-bar tab rather than other text with the same
     * label.
     */
    private fun tab(label: String) = rule.onNode(hasText(label) and isSelectable())

    @Test
    fun eachTabOpensItsScreenAndSettingsBackReturnsToProfile() {
        signIn("shell-ann", "ann@example.com", "Ann Walker")
        // A null link flow opens no profile at start, unlike the deep-link test.
        rule.setContent { AccountScreen.accountScreen({}, MutableStateFlow(null)) }
        tab("Today").assertIsSelected()
        // The today tab: the day's dashboard and the walk's start.
        rule.onNodeWithText("Start Walk", useUnmergedTree = true).assertExists()
        rule.onNodeWithText("Save today").assertExists()

        // Each tab shows its own screen: the nutrition day, the community feed, the routes, the profile.
        tab("Nutrition").performClick()
        tab("Nutrition").assertIsSelected()
        rule.onNodeWithText("kcal left").assertExists()
        tab("Social").performClick()
        // The social feed appears asynchronously, so the test polls for up to five seconds for its
        // empty state.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("No posts yet").fetchSemanticsNodes().isNotEmpty() }
        // The nutrition text must be gone, which shows the tab replaced the screen.
        rule.onNodeWithText("kcal left").assertDoesNotExist()
        tab("Explore").performClick()
        tab("Explore").assertIsSelected()
        rule.onNodeWithText("Global map").assertExists()
        rule.onNodeWithText("Start Walk", useUnmergedTree = true).assertDoesNotExist()
        tab("Profile").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Ann Walker").fetchSemanticsNodes().isNotEmpty() }

        // Settings opens from the profile tab, and back returns to it.
        rule.onNodeWithText("Settings").performScrollTo().performClick()
        rule.onNodeWithText("LANGUAGE").assertExists()
        rule.onNodeWithText("Ann Walker").assertDoesNotExist()
        // Back is sent through the activity's dispatcher on the UI thread, so it reaches the
        // screen's back handling as a system back would.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("LANGUAGE").assertDoesNotExist()
        rule.onNodeWithText("Ann Walker").assertExists()
        // The scroll down to Settings hid the bottom bar (ThresholdSensor); scrolling back up shows it.
        rule.onRoot().performTouchInput { swipeDown() }
        // The test polls for the selectable Profile tab to return before asserting that it is
        // selected.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Profile") and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        tab("Profile").assertIsSelected()

        // Insights from the profile; its arrow goes back.
        rule.onNodeWithText("Insights").performScrollTo().performClick()
        // A freshly signed-in user has no history, so insights show their empty state.
        rule.onNodeWithText("Not enough data yet").assertExists()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Ann Walker").assertExists()

        // Achievements from the profile: the level, quests and badges.
        rule.onNodeWithText("Achievements").performScrollTo().performClick()
        rule.onNodeWithText("Daily quests").assertExists()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Ann Walker").assertExists()

        // Reminders from the settings: the four kinds of reminder.
        rule.onNodeWithText("Settings").performScrollTo().performClick()
        // hasClickAction picks the clickable Reminders row over any plain text with the same
        // words.
        rule.onNode(hasText("Reminders") and hasClickAction()).performScrollTo().performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Water").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Meals").assertExists()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("LANGUAGE").assertExists()

        // Signing out from the settings ends the session.
        rule.onNodeWithText("Sign out").performScrollTo().performClick()
        // The test idles so sign-out settles before the auth state is read.
        rule.waitForIdle()
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun blockedUsersFromTheSettingsCanBeUnblocked() {
        signIn("shell-cy", "cy@example.com", "Cy Reed")
        val db = FirebaseFirestore.getInstance()
        // The in-memory Firestore finishes each task at once.
        db.document("users/bob-7").set(mapOf("fullName" to "Bob Stone"))
        // The block record sits under the signed-in user's blockedUsers collection, keyed by the
        // blocked user's id.
        db.document("users/shell-cy/blockedUsers/bob-7").set(mapOf("blockedAt" to 1L))
        rule.setContent { AccountScreen.accountScreen({}, MutableStateFlow(null)) }
        tab("Profile").performClick()
        rule.onNodeWithText("Settings").performScrollTo().performClick()
        // The account rows show once the screen has read the sign-in state.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Blocked users").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Blocked users").performScrollTo().performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Bob Stone").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Unblock").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Bob Stone").fetchSemanticsNodes().isEmpty() }
        // Unblocking must delete the record itself, not just hide the row.
        assertEquals(false, db.document("users/shell-cy/blockedUsers/bob-7").get().result.exists())
    }

    @Test
    fun theShellAsksForTheWalkPermissionsOnce() {
        rule.setContent { AccountScreen.accountScreen({}, MutableStateFlow(null)) }
        rule.waitForIdle()
        val asked = shadowOf(rule.activity).lastRequestedPermission.requestedPermissions.toList()
        // Both checks hold: shellPermissions(35) builds exactly the list requested, and that list
        // equals these three permissions in this order.
        assertEquals(AccountScreen.shellPermissions(35), asked)
        assertEquals(
            listOf("android.permission.ACTIVITY_RECOGNITION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS"),
            asked,
        )
    }

    @Test
    fun aDeepLinkOpensThatUsersProfile() {
        signIn("shell-dee", "dee@example.com", "Dee Lane")
        // The linked id's profile is seeded as a leaderboard entry with a name and weekly steps.
        FirebaseFirestore.getInstance().document("leaderboard/bob-42").set(mapOf("name" to "Bob Stone", "weeklySteps" to 12_000))
        val link = MutableStateFlow<String?>("bob-42")
        // The trailing lambda clears the link, which lets the test see that the shell consumed it.
        rule.setContent { AccountScreen.accountScreen({}, link) { link.value = null } }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Bob Stone").fetchSemanticsNodes().isNotEmpty() }
        rule.waitForIdle()
        // A null link after idle shows the deep link was handled and then cleared.
        assertEquals(null, link.value)

        // Another user's profile opens the conversation with them on the social tab.
        rule.onNodeWithText("Message").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Message…").fetchSemanticsNodes().isNotEmpty() }
        tab("Social").assertIsSelected()
        // Messaging creates the conversation document, whose id joins the two user ids with an
        // underscore, here with the other user's id first.
        assertEquals(true, FirebaseFirestore.getInstance().document("conversations/bob-42_shell-dee").get().result.exists())
    }
}
