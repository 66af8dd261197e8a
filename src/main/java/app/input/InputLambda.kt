package app.input

import app.geo.LifecycleLaunch
import app.user.AdminActionJob
import app.user.AdminViewModel
import kotlinx.coroutines.flow.update

/**
 * The admin's user search field ([kind] 6): the query is kept, and the user load (AdminActionJob's search or first
 * page) restarts with it, the previous one cancelled. The first commit's app/lambda/ActionLambda.kt kind 6 does the
 * same and takes its place once it is in the build.
 */
class InputLambda(private val actions: AdminViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(query: String) {
        actions.state.update { it.copy(userQuery = query) }
        actions.job?.cancel()
        actions.job = LifecycleLaunch.launch(actions, AdminActionJob(actions, query, null, 5))
    }
}
