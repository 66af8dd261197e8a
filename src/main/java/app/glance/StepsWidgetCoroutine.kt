/*
 * Refreshes home-screen widgets and loads an admin dashboard's data inside a caller-supplied
 * coroutine scope. StepsWidgetCoroutine first prepares widgets through the receiver, then asks its
 * Glance widget to update each stored id. AdminUsersLoadCoroutine sets a loading flag and runs
 * each repository request one after another. It replaces any failure other than cancellation with
 * a default. It then writes every result into the view model's state in one update that also
 * clears the loading flag.
 */
package app.glance

import android.content.Context
import app.user.AdminViewModel
import com.solleza.strengthbuilder.widget.StepsWidgetReceiver
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class StepsWidgetCoroutine(
    private val receiver: StepsWidgetReceiver,
    private val context: Context,
    private val ids: IntArray,
) {
    /**
     * Preparation runs once before the loop, so every id is updated after it; an empty ids array
     * only prepares.
     */
    suspend fun updateWidgets(scope: CoroutineScope) {
        StepsWidgetReceiver.prepareWidgets(receiver, scope, context)
        for (id in ids) {
            receiver.glanceAppWidget.update(context, id)
        }
    }
}

class AdminUsersLoadCoroutine(
    private val viewModel: AdminViewModel,
) {
    suspend fun loadUsers(scope: CoroutineScope) {
        val repository = viewModel.repository
        val uiState = viewModel.state
        // The timeoutMillis value serves as the first page's size and as the full-page test for
        // hasMoreUsers.
        val pageSize = viewModel.timeoutMillis

        uiState.update { it.copy(isLoading = true) }

        // First page, no cursor; each failed request falls back to a default value
        val users = runCatching { repository.fetchUsers(pageSize, null) }
            .onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
        // Null when no users came back or the last user's lastSeen value is not a String.
        viewModel.displayLabel = users.lastOrNull()?.get("lastSeen") as? String

        // Cutoff for counting active users, as an ISO-8601 instant string seven days before now.
        val since = Instant.now().minus(Duration.ofDays(7L)).toString()
        // Falls back to the first page's size rather than zero.
        val totalUsers = runCatching { repository.countUsers() }
            .onFailure { if (it is CancellationException) throw it }.getOrDefault(users.size)
        val activeUsers = runCatching { repository.countActiveUsersSince(since) }
            .onFailure { if (it is CancellationException) throw it }.getOrDefault(0)
        val challenges = runCatching { repository.fetchChallenges() }
            .onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
        val routes = runCatching { repository.fetchRoutes() }
            .onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
        val workouts = runCatching { repository.fetchWorkouts() }
            .onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
        val reports = runCatching { repository.fetchReports() }
            .onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
        val recentActivity = runCatching { repository.fetchRecentActivity(50L) }
            .onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())

        // With a page size of 20, exactly 20 users sets hasMoreUsers true, while 19 sets it false.
        uiState.update {
            it.copy(
                users = users,
                challenges = challenges,
                routes = routes,
                workouts = workouts,
                reports = reports,
                adminLogs = recentActivity,
                errorMessage = "",
                totalUsers = totalUsers,
                activeThisWeek = activeUsers,
                // A full page means more users may follow
                hasMoreUsers = users.size.toLong() == pageSize,
                loadingMoreUsers = false,
                isLoading = false,
            )
        }
    }
}
