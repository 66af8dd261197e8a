package app.glance

import app.user.AdminViewModel
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.Instant

/** The admin dashboard's load: the newest users first, the week's active count, the lists and the recent log. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdminUsersLoadTest {
    private val db = FirebaseFirestore.getInstance()

    @Test
    fun loadsTheDashboard() = runBlocking {
        val now = Instant.now()
        db.document("users/dash-a").set(mapOf("name" to "Ann", "lastSeen" to now.minus(Duration.ofHours(1)).toString())).await()
        db.document("users/dash-b").set(mapOf("name" to "Ben", "lastSeen" to now.minus(Duration.ofDays(2)).toString())).await()
        db.document("users/dash-c").set(mapOf("name" to "Cy", "lastSeen" to now.minus(Duration.ofDays(30)).toString())).await()
        db.document("users/dash-a/workouts/w1").set(mapOf("type" to "walk")).await()
        db.document("challenges/dash-ch1").set(mapOf("name" to "Steps")).await()
        db.document("popularRoutes/dash-r1").set(mapOf("ownerName" to "Ann")).await()
        for (t in listOf(30L, 10L, 20L)) db.document("adminLogs/dash-log-$t").set(mapOf("action" to "a$t", "timestamp" to t)).await()

        val viewModel = AdminViewModel()
        AdminUsersLoadCoroutine(viewModel).loadUsers(this)
        val state = viewModel.state.value

        // Most recently seen first.
        assertEquals(listOf("dash-a", "dash-b", "dash-c"), state.users.take(3).map { (it as Map<*, *>)["_uid"] })
        assertEquals(2, state.activeThisWeek)
        assertTrue(state.totalUsers >= 3)
        assertTrue(state.challenges.any { (it as Map<*, *>)["_id"] == "dash-ch1" })
        assertTrue(state.routes.any { (it as Map<*, *>)["_id"] == "dash-r1" })
        assertTrue(state.workouts.any { (it as Map<*, *>)["_id"] == "w1" && it["_uid"] == "dash-a" })
        // The admin log, newest first.
        assertEquals(listOf("a30", "a20", "a10"), state.adminLogs.map { (it as Map<*, *>)["action"] }.filter { it.toString().startsWith("a") })
        assertFalse(state.isLoading)
        assertFalse(state.loadingMoreUsers)
        assertEquals("", state.errorMessage)
    }
}
