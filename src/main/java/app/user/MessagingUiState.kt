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
    val draft: String = "",
    val isLoading: Boolean = false,
    val toast: String? = null,
    val replyingTo: DirectMessage? = null,
    val editing: DirectMessage? = null
) {
    /** The open conversation (the gift actions' name for [activeConv]). */
    val conversation: Conversation? get() = activeConv

    /** The composer's text under the message actions' name for [draft]. */
    val inputText: String get() = draft

    /** copy under the message actions' names: [inputText] is the draft, [replyTo] and [editingMessage] the banners. */
    fun copy(
        inputText: String = draft,
        replyTo: DirectMessage? = replyingTo,
        editingMessage: DirectMessage? = editing
    ): MessagingUiState = copy(draft = inputText, replyingTo = replyTo, editing = editingMessage)
}
