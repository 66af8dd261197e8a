package app.user

import android.app.Application
import app.routes.ChatRepository
import app.ui3.AppUi
import com.google.firebase.auth.FirebaseUser
import com.solleza.strengthbuilder.model.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The conversation list's data, read through the app's [ChatRepository]. */
class MessagingRepository(private val application: Application) {
    private val chat: ChatRepository = AppUi.getLazyInstance()

    /** The signed-in user, or null; emits on every sign-in and sign-out. */
    fun currentUserFlow(): StateFlow<FirebaseUser?> = chat.stateFlow

    /** The signed-in user's conversations as they change (ChatRepository.observeConversations). */
    fun conversationsFlow(): Flow<List<Conversation>> = chat.observeConversations()
}
