/*
 * Holds one user feedback entry with its author, content, screenshot, timestamp and status.
 */
package com.solleza.strengthbuilder.model

/**
 * An item built from defaults is an open feature request.
 */
data class FeedbackItem(
    val id: String = "",
    val uid: String = "",
    val authorName: String = "",
    val type: String = "feature_request",
    val title: String = "",
    val description: String = "",
    val screenshot: String = "",
    val ts: Long = 0,
    val status: String = "open"
)
