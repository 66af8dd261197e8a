package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.routes.ChatRepository
import com.google.firebase.firestore.Query
import com.solleza.strengthbuilder.model.CommunityPost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/** The posts feed with the comments of one post and a one-off message; the post actions run on it. */
class PostViewModel : ViewModel() {
    val repository: ChatRepository = ChatRepository.instance

    val state = MutableStateFlow(CommunityUiState(emptyList(), emptyList(), false, null, null))

    init {
        refresh()
    }

    /** Reloads the posts, newest first; a failed load keeps the posts already shown. */
    fun refresh() {
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val posts = runCatching {
                repository.db.collection("posts").orderBy("ts", Query.Direction.DESCENDING).get().await()
                    .documents.mapNotNull { doc -> doc.toObject(CommunityPost::class.java)?.copy(id = doc.id) }
            }.getOrNull()
            state.update { if (posts != null) it.copy(posts = posts, isLoading = false) else it.copy(isLoading = false) }
        }
    }

    fun showMessage(message: String?) {
        state.update { it.copy(toast = message) }
    }
}
