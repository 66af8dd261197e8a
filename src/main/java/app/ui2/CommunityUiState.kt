/*
 * Groups posts, comments, a loading flag, an optional selected post and optional toast text into
 * one data value.
 */
package app.ui2

import com.solleza.strengthbuilder.model.CommunityPost

data class CommunityUiState(
    val posts: List<Any?>,
    val comments: List<Any?>,
    val isLoading: Boolean,
    val selectedPost: CommunityPost?,
    val toast: String?,
) {
}
