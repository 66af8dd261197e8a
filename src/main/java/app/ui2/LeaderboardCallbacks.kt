/*
 * Adapts a one-argument callback to one of two actions, chosen by kind. Kind 0 takes a String id,
 * sets state to false and may launch a RepositoryLaunchBlock through LifecycleLaunch on state2.
 * Any other kind takes a LeaderboardUser and calls state2.startConversation with that user's uid,
 * name and photo.
 */
package app.ui2

import app.actions.ActionHandler
import app.geo.LifecycleLaunch
import app.user.ChatViewModel
import c1.h1_2
import com.solleza.strengthbuilder.model.LeaderboardUser

class LeaderboardCallbacks(

    val state2: ChatViewModel,

    val state: h1_2<Boolean>,
    val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val userId = p1 as String

                // state is set to false even when the check below rejects the id and nothing is
                // launched.
                state.value = false
                val loading = ActionHandler(22)

                // Only launches the request for a non-blank user name.
                if (!gj.i.K0(userId)) {
                    LifecycleLaunch.launchInLifecycle(
                        state2,
                        RepositoryLaunchBlock(state2, userId, loading, null, 18)
                    )

                }
                return Unit
            }
            else -> {
                val user = p1 as LeaderboardUser
                // StateCallbacks(state, 24) is passed as the final argument to startConversation.
                val clearInput = StateCallbacks(state, 24)
                state2.startConversation(
                    user.uid,
                    user.name,
                    user.photo,
                    clearInput
                )

                return Unit
            }
        }
    }
}
