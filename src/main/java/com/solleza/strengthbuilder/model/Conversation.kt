package com.solleza.strengthbuilder.model

/**
 * A chat with one other user, seen from the signed-in side. Every field has a default.
 */
data class Conversation(
    val id: String = "",
    val otherUid: String = "",
    val otherName: String = "",
    val otherPhoto: String = "",
    val lastText: String = "",
    val unreadCount: Int = 0,
    val isTyping: Boolean = false,
    val status: String = ""
)
