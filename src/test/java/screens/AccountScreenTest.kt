package screens

import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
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
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun signIn(uid: String, email: String, name: String) {
        val claims = """{"sub":"$uid","email":"$email","name":"$name"}"""
        val payload = Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30.$payload.sig", null))
    }

    private fun tab(label: String) = rule.onNode(hasText(label) and hasClickAction())

    @Test
    fun eachTabOpensItsScreenAndSettingsBackReturnsToProfile() {
        signIn("shell-ann", "ann@example.com", "Ann Walker")
        var signedOut = false
        rule.setContent { AccountScreen.accountScreen({ signedOut = true }, MutableStateFlow(null)) }
        tab("Today").assertIsSelected()
        rule.onNodeWithText("0 steps").assertExists()

        tab("Nutrition").performClick()
        tab("Nutrition").assertIsSelected()
        rule.onNodeWithText("0 kcal").assertExists()
        for (label in listOf("Social", "Explore", "Profile", "Today")) {
            tab(label).performClick()
            tab(label).assertIsSelected()
        }
        rule.onNodeWithText("0 kcal").assertDoesNotExist()
        rule.onNodeWithText("0 steps").assertExists()

        // The profile tab shows the signed-in user's name, which the view model read on sign-in.
        tab("Profile").performClick()
        rule.onNodeWithText("Ann Walker").assertExists()
        rule.onNodeWithText("Settings").performClick()
        rule.onNodeWithText("Sign out").assertExists()

        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Sign out").assertDoesNotExist()
        rule.onNodeWithText("Ann Walker").assertExists()
        tab("Profile").assertIsSelected()

        rule.onNodeWithText("Settings").performClick()
        rule.onNodeWithText("Sign out").performClick()
        rule.waitForIdle()
        assertEquals(true, signedOut)
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun theShellAsksForTheWalkPermissionsOnce() {
        rule.setContent { AccountScreen.accountScreen({}, MutableStateFlow(null)) }
        rule.waitForIdle()
        val asked = shadowOf(rule.activity).lastRequestedPermission.requestedPermissions.toList()
        assertEquals(AccountScreen.shellPermissions(35), asked)
        assertEquals(
            listOf("android.permission.ACTIVITY_RECOGNITION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS"),
            asked,
        )
    }

    @Test
    fun aDeepLinkOpensThatUsersProfile() {
        val link = MutableStateFlow<String?>("bob-42")
        rule.setContent { AccountScreen.accountScreen({}, link) { link.value = null } }
        rule.onNodeWithText("bob-42").assertExists()
        rule.waitForIdle()
        assertEquals(null, link.value)
    }
}
