package app.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.geo.launchInLifecycle
import app.routes.ChatRepository
import app.ui3.AppUi
import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.DirectMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class ChatViewModel : ViewModel() {
    internal val firebase: ChatRepository = AppUi.getLazyInstance()

    /** The chat repository (its auth gives the signed-in user). */
    val repository: ChatRepository get() = firebase

    val state = app.coroutines.y0_2(MessagingUiState())

    /** The screen state; the message actions update it by compare-and-set (g). */
    val uiState: app.coroutines.y0_2<MessagingUiState> get() = state

    private var conversationJob: Job? = null
    private var messageJob: Job? = null
    private var subscriptionJob: Job? = null

    init {
        // The shell keeps this view model across a sign-out: each user change closes the open conversation and
        // follows the new user's conversations.
        launchInLifecycle { firebase.stateFlow.distinctUntilChangedBy { it?.uid }.collect { reset(); subscribeConversations() } }
    }

    private suspend fun subscribeConversations() {
        // Cancels any earlier collector so only one subscription writes the conversation list.
        subscriptionJob?.cancel()
        subscriptionJob = firebase.observeConversations()
            .onEach { conversations ->
                state.update { it.copy(conversations = conversations) }
            }
            .launchIn(viewModelScope)
    }

    fun selectConversation(conv: Conversation) {
        // Stops the previous conversation's message stream first, so its late emissions can't
        // overwrite the new conversation's messages.
        conversationJob?.cancel()
        state.update {
            it.copy(
                activeConv = conv,
                messages = emptyList(),
                draft = "",
                replyingTo = null,
                editing = null,
            )
        }
        conversationJob = launchInLifecycle {
            // Each emission is shown and marked read (MessageFlowCollector kind 6).
            firebase.observeMessages(conv.id).collect(app.coroutines.MessageFlowCollector(6, this@ChatViewModel, conv))
        }
    }

    fun reset() {
        // Uses the active conversation id before the state below clears it.
        state.value.activeConv?.id?.let { id -> launchInLifecycle { firebase.setTyping(id, false) } }
        conversationJob?.cancel()
        // After reset, the conversation list stops updating. Only init subscribes again.
        subscriptionJob?.cancel()
        state.update {
            it.copy(
                activeConv = null,
                messages = emptyList(),
                draft = "",
                replyingTo = null,
                editing = null,
            )
        }
    }

    /**
     * Starts a conversation with another user and opens it (SuspendTaskContinuation 14); does nothing while signed out
     * or when [theirUid] is blank.
     */
    fun startConversation(
        theirUid: String,
        theirName: String,
        theirPhoto: String,
        onResult: ((Conversation?) -> Any?)? = null,
    ) {
        if (getCurrentUid().isBlank() || theirUid.isBlank()) return
        launchInLifecycle {
            app.routes.SuspendTaskContinuation(theirUid, theirName, this@ChatViewModel, theirPhoto, onResult ?: {}, null, 14).invoke(this)
        }
    }

    fun getCurrentUid(): String = firebase.auth.currentUser?.uid.orEmpty()

    /** The signed-in uid, "" when signed out (the message actions' name). */
    fun currentUid(): String = getCurrentUid()

    /** The signed-in uid, "" when signed out (the gift actions' name). */
    @get:JvmName("currentUidValue")
    val currentUid: String get() = getCurrentUid()

    /** Puts [conversations] in the state (the conversation sync's updates); the open one takes its fresh copy. */
    internal fun showConversations(conversations: List<Conversation>) {
        state.update { s -> s.copy(conversations = conversations, activeConv = s.activeConv?.let { open -> conversations.firstOrNull { it.id == open.id } } ?: s.activeConv) }
    }

    /** Reads the signed-in user's conversations once more (after the listener saw a change). */
    internal suspend fun reloadConversations() {
        showConversations(firebase.observeConversations().firstOrNull().orEmpty())
    }

    /**
     * Falls back from display name to the text before "@" in the email, then to an empty string.
     */
    private val currentUserName: String
        get() = firebase.auth.currentUser?.displayName
            ?: firebase.auth.currentUser?.email?.substringBefore("@")
            ?: ""

    private fun setError(message: String?) {
        state.update { it.copy(toast = message) }
    }

    /** Shows [message] as the screen's toast (the conversation actions' outcome). */
    fun userDisplayName(message: String?) = setError(message)

    /** The signed-in user's name as the chat shows it to others. */
    fun userDisplayName(): String = currentUserName

    /** Shows [message] as the screen's toast (the gift actions' outcome). */
    fun setSearchQuery(message: String?) = setError(message)

    // The members the send and start-a-chat tasks (SuspendTaskContinuation 13 and 14) name.

    /** The job that clears the typing flag after a pause, while one is pending. */
    var typingJob: Job? = null

    fun showError(message: String) = setError(message)

    fun displayName(): String = currentUserName

    fun openConversation(conversation: Conversation) = selectConversation(conversation)
}
