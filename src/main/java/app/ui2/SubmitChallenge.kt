/*
 * Handles a four-argument submit callback. A blank title shows a prompt through the session view
 * model instead of launching a SubmitChallengeAction. In both cases the shared state is then set
 * to false.
 */
package app.ui2

import app.geo.LifecycleLaunch
import app.routes.SubmitChallengeAction
import app.user.SessionViewModel

class SubmitChallenge(
    val repository: SessionViewModel,
    val state: c1.h1_2<Boolean>,
) : xi.g_2 {
    override fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val type = p1 as String
        val title = p2 as String
        if (title.isBlank()) {
            repository.updateSearchQuery("Enter a title")
        } else {
            // p3 and p4 are cast to String only here, so a blank title never checks their types.
            LifecycleLaunch.launch(repository, SubmitChallengeAction(repository, type, title, p3 as String, p4 as String, null, 12))
        }
        state.value = false
        return Unit
    }
}
