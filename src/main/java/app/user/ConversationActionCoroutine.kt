/*
 * Two suspend chat actions call the repository and report the result through userDisplayName.
 * runCatching catches any failure, so neither function rethrows.
 */
package app.user

suspend fun ChatViewModel.deleteConversation(conversationId: String) {
        runCatching { firebase.deleteChat(conversationId) }
            .onSuccess {
                // The view model is reset only after a successful delete.
                reset()
                userDisplayName("Conversation deleted")
            }
            .onFailure { userDisplayName("Failed") }
    }

suspend fun ChatViewModel.acceptConversation(conversationId: String) {
        runCatching { firebase.acceptChat(conversationId) }
            .onSuccess { userDisplayName("Chat accepted") }
            .onFailure { userDisplayName("Failed") }
    }
