/*
 * Holds one comment; every field has a default, allowing no-argument construction.
 */
package com.solleza.strengthbuilder.model

data class PostComment(
    val id: String = "",
    val authorUid: String = "",
    val authorName: String = "",
    val authorPhoto: String = "",
    val text: String = "",
    val ts: Long = 0
)
