/*
 * Identifies who sent a friend request by uid, name, username and photo, each defaulting to empty.
 */
package com.solleza.strengthbuilder.model

data class FriendRequest(
    val fromUid: String = "",
    val fromName: String = "",
    val fromUsername: String = "",
    val fromPhoto: String = ""
)
