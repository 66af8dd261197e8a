package community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.r0_2
import androidx.lifecycle.viewModelScope
import app.ui2.CommunityUiState
import ij.Blocks
import com.google.firebase.firestore.Query
import com.solleza.strengthbuilder.model.CommunityPost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import repository.FirestoreRepository

/** The community feed: its posts, the comments of the selected post and a one-off message. */
class CommunityViewModel(val repository: FirestoreRepository = FirestoreRepository()) : ViewModel() {

    val uiState = MutableStateFlow(CommunityUiState(emptyList(), emptyList(), false, null, null))

    init {
        refreshFeed()
    }

    /** Reloads the feed, newest post first; a failed load keeps the posts already shown. */
    fun refreshFeed() {
        uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val posts = runCatching {
                repository.firestore.collection("posts")
                    .orderBy("ts", Query.Direction.DESCENDING)
                    .get().await()
                    .documents.mapNotNull { doc -> doc.toObject(CommunityPost::class.java)?.copy(id = doc.id) }
            }.getOrNull()
            uiState.update { if (posts != null) it.copy(posts = posts, isLoading = false) else it.copy(isLoading = false) }
        }
    }

    /** Selects [post] and loads its comments into the state (an empty list when the load fails). */
    fun loadComments(post: CommunityPost) {
        uiState.update { it.copy(selectedPost = post, comments = emptyList()) }
        viewModelScope.launch { Blocks.call(r0_2(this@CommunityViewModel, post, null, 24), this) }
    }

    fun showMessage(message: String?) {
        uiState.update { it.copy(toast = message) }
    }
}
