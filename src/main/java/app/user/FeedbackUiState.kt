package app.user

import com.solleza.strengthbuilder.model.FeedbackItem

/**
 * The user's own feedback submissions; submitted is a one-shot flag reset once observed.
 */
data class FeedbackUiState(
    val items: List<FeedbackItem> = emptyList(),
    val isLoading: Boolean = false,
    val submitted: Boolean = false,
    val query: String? = null
) {
    companion object {
        /** copy for Java callers: each set bit of mask keeps that field (bit 0 = items) from [state]. */
        @JvmStatic
        fun copy(state: FeedbackUiState, items: List<FeedbackItem>?, isLoading: Boolean, submitted: Boolean, query: String?, mask: Int) =
            state.copy(
                items = if (mask and 1 != 0) state.items else items!!,
                isLoading = if (mask and 2 != 0) state.isLoading else isLoading,
                submitted = if (mask and 4 != 0) state.submitted else submitted,
                query = if (mask and 8 != 0) state.query else query
            )
    }
}
