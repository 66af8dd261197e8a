package app.user

import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.DirectMessage

/**
 * Messaging screen state. The defaults give an empty, idle screen with no open conversation, no
 * draft, and no reply or edit in progress.
 */
data class MessagingUiState(
    val conversations: List<Conversation> = emptyList(),
    @JvmField val activeConv: Conversation? = null,
    val messages: List<DirectMessage> = emptyList(),
    @JvmField val draft: String = "",
    val isLoading: Boolean = false,
    val toast: String? = null,
    @JvmField val replyingTo: DirectMessage? = null,
    @JvmField val editing: DirectMessage? = null
) {
    /** The open conversation (the gift actions' name for [activeConv]). */
    val conversation: Conversation? get() = activeConv
    val activeConversation: Conversation? get() = activeConv

    /** The composer's text under the message actions' name for [draft]. */
    val inputText: String get() = draft

    /** copy under the message actions' names: [inputText] is the draft, [replyTo] and [editingMessage] the banners. */
    fun copy(
        inputText: String = draft,
        replyTo: DirectMessage? = replyingTo,
        editingMessage: DirectMessage? = editing
    ): MessagingUiState = copy(draft = inputText, replyingTo = replyTo, editing = editingMessage)

    companion object {
        /**
         * copy for the Java callers: each bit of [defaults] set (1 conversations, 2 activeConv, 4 messages, 8 draft,
         * 16 isLoading, 32 toast, 64 replyingTo, 128 editing) keeps [state]'s value instead of the one given.
         */
        @JvmStatic
        fun copy(
            state: MessagingUiState, conversations: List<Conversation>?, activeConv: Conversation?,
            messages: List<DirectMessage>?, draft: String?, isLoading: Boolean, toast: String?,
            replyingTo: DirectMessage?, editing: DirectMessage?, defaults: Int,
        ): MessagingUiState = MessagingUiState(
            if (defaults and 1 != 0) state.conversations else conversations!!,
            if (defaults and 2 != 0) state.activeConv else activeConv,
            if (defaults and 4 != 0) state.messages else messages!!,
            if (defaults and 8 != 0) state.draft else draft!!,
            if (defaults and 16 != 0) state.isLoading else isLoading,
            if (defaults and 32 != 0) state.toast else toast,
            if (defaults and 64 != 0) state.replyingTo else replyingTo,
            if (defaults and 128 != 0) state.editing else editing,
        )
    }
}
