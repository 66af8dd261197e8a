/*
 * Checks AppViewModel's reminders, kept in device settings, and walk sessions, kept in Firestore.
 * Each test writes through one view model and reads back through a new one, so only stored state
 * can pass.
 */
package app.user

import android.app.Application
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.solleza.strengthbuilder.model.ReminderConfig
import com.solleza.strengthbuilder.model.WalkSession
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The view model's reminders (device settings) and walk sessions (Firestore), as the destinations call them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun remindersComeBackAsSavedWithDefaultsForTheOthers() = runBlocking {
        val vm = AppViewModel(app)
        // Before any save, the four reminder types come back in this order.
        assertEquals(listOf("water", "meals", "walking", "sleep"), vm.loadReminders(app).map { it.type })
        vm.saveReminders(listOf(ReminderConfig("walking", true, 18, 30, "Go|out")))
        // A fresh view model must read the walking reminder back unchanged, including the | in its
        // message, while water keeps its default of off at 8:00.
        val loaded = AppViewModel(app).loadReminders(app)
        assertEquals(ReminderConfig("walking", true, 18, 30, "Go|out"), loaded.first { it.type == "walking" })
        assertEquals(ReminderConfig("water", false, 8, 0), loaded.first { it.type == "water" })
    }

    @Test
    fun aSavedWalkIsStoredAndReadBackOnReload() = runBlocking {
        val claims = Base64.encodeToString("""{"sub":"vm-walker","email":"w@example.com","name":"W"}""".toByteArray(),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // Signs in with a Google credential whose token carries the encoded claims. The sub claim
        // is the uid used in the path below, and the name claim becomes the display name.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30.$claims.s", null))
        try {
            val vm = AppViewModel(app)
            val walk = WalkSession(id = "w1", date = "2024-05-01", startTs = 1_000L, endTs = 61_000L, durationSeconds = 60, steps = 120)
            vm.addWalkSession(walk)
            assertEquals("Walk saved", vm.uiState.value.message)
            vm.updateWalkSession(walk.copy(steps = 150))
            // The update rewrites the same document, id w1 under the user's calories collection,
            // with 150 steps.
            assertEquals(150L, FirebaseFirestore.getInstance().document("users/vm-walker/calories/w1").get().await().getLong("steps"))

            val again = AppViewModel(app)
            // A new model's reload must pull the stored session and the display name into its
            // state.
            again.reload()
            val listed = again.uiState.value.walkSessions.single()
            assertEquals(listOf("w1", "2024-05-01"), listOf(listed.id, listed.date))
            assertEquals(150, listed.steps)
            assertEquals("W", again.uiState.value.displayName)
        } finally {
            // Signing out in finally keeps a failed assertion from leaving the shared auth signed
            // in for later tests.
            FirebaseAuth.getInstance().signOut()
        }
    }
}
