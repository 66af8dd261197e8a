package app.ui2

import app.geo.LifecycleLaunch
import app.routes.SubmitChallengeAction
import app.user.SessionViewModel

class SubmitChallenge(
    val repository: SessionViewModel,
    val state: c1.h1_2<Boolean>,
) : (String, String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String, p4: String) {
        val type = p1
        val title = p2
        // A title that is empty or only whitespace shows a message and launches nothing.
        if (title.isBlank()) {
            repository.updateSearchQuery("Enter a title")
        } else {
            LifecycleLaunch.launch(repository, SubmitChallengeAction(repository, type, title, p3, p4, null, 12))
        }
        // Runs on both paths, including a rejected title.
        state.value = false
    }
}
