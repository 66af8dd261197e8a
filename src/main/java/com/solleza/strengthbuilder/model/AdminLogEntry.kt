/*
 * Records one admin action; every field has a default, so ts starts at 0.
 */
package com.solleza.strengthbuilder.model

data class AdminLogEntry(
    val id: String = "",
    val actorUid: String = "",
    val actorName: String = "",
    val action: String = "",
    val targetId: String = "",
    val details: String = "",
    val ts: Long = 0L
)
