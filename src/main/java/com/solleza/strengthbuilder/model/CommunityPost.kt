package com.solleza.strengthbuilder.model

/**
 * Every field has a default; the counts are narrowed to Int when read from the store.
 */
data class CommunityPost(
    val id: String = "",
    val authorUid: String = "",
    val authorName: String = "",
    val authorPhoto: String = "",
    val imageBase64: String = "",
    val caption: String = "",
    val ts: Long = 0L,
    val likesCount: Int = 0,
    val commentsCount: Int = 0,
    /** True when the viewing user has already liked this post. */
    val likedByMe: Boolean = false
)
