package com.solleza.strengthbuilder.model

/**
 * A user's report against another user; category holds a [ReportCategory] key. A new report
 * starts as pending.
 */
data class UserReport(
    val id: String = "",
    val targetUid: String = "",
    val targetName: String = "",
    val category: String = "",
    val description: String = "",
    val ts: Long = 0L,
    val status: String = "pending"
)
