/*
 * Shows a friend screen or a chat screen, chosen by which constructor was used: (state, listener)
 * sets kind 0 and (listener, state) sets kind 1. The same two fields feed remembered callbacks in
 * both branches.
 */
package app.profile3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.callbacks.FriendAction
import app.chat.ChatScreen
import app.friends.FriendScreen
import app.user.ChatViewModel
import j9.f0_2
import j9.k_2
import q.m_2

/** Destination content; kind 0 reads the "uid" argument from the back stack entry. */
class SocialLambda : @Composable (m_2, k_2) -> Unit {
    val kind: Int
    val state: f0_2
    val listener: ChatViewModel

    constructor(state: f0_2, listener: ChatViewModel) {
        kind = 0
        this.state = state
        this.listener = listener
    }

    constructor(listener: ChatViewModel, state: f0_2) {
        kind = 1
        this.listener = listener
        this.state = state
    }

    @Composable
    override fun invoke(scope: m_2, entry: k_2) {
        // Any kind other than 0 shows the chat screen.
        when (kind) {
            0 -> FriendScreen(
                entry.a()?.getString("uid") ?: "",
                remember(state) { NavigationAction(state, 19) },
                remember(listener, state) { FriendAction(2, listener, state) },
                null)

            else -> ChatScreen(
                listener,
                remember(state) { NavigateLambda(state, 2) })
        }
    }
}
