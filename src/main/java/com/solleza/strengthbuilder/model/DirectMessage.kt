/*
 * Holds one direct message with its payload, read and reaction state, and reply details.
 */
package com.solleza.strengthbuilder.model

/**
 * Every parameter has a default, so a no-argument constructor also exists.
 */
data class DirectMessage(
    val id: String = "",
    val senderUid: String = "",
    val text: String = "",
    val imageBase64: String = "",
    val ts: Long = 0,
    val readBy: List<String> = emptyList(),
    val type: String = "text",
    val reactions: Map<String, String> = emptyMap(),
    val edited: Boolean = false,
    // Reply
    val replyToId: String = "",
    val replyToText: String = "",
    val replyToSender: String = ""
)
