package community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.r0_2
import androidx.lifecycle.viewModelScope
import app.ui2.CommunityUiState
import ij.Blocks
import com.google.firebase.firestore.FieldValue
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

    /** The signed-in user's uid, or null when nobody is signed in. */
    fun currentUid(): String? = repository.auth.currentUser?.uid

    /** Opens [post]: it becomes the selected post and its comments load. */
    fun openPost(post: CommunityPost) = loadComments(post)

    /** Likes [post] for [uid], or takes the like back when [uid] has already liked it; then reloads the feed. */
    suspend fun toggleLike(post: CommunityPost, uid: String) {
        val postRef = repository.firestore.document("posts/${post.id}")
        val likeRef = postRef.collection("likes").document(uid)
        runCatching {
            if (likeRef.get().await().exists()) {
                likeRef.delete().await()
                postRef.update("likesCount", FieldValue.increment(-1)).await()
            } else {
                likeRef.set(mapOf("ts" to System.currentTimeMillis())).await()
                postRef.update("likesCount", FieldValue.increment(1)).await()
            }
        }.onFailure { showMessage("Couldn't update the like") }
        refreshFeed()
    }

    /** Deletes post [postId] and reloads the feed. */
    suspend fun deletePost(postId: String) {
        runCatching { repository.firestore.document("posts/$postId").delete().await() }
            .onSuccess { showMessage("Post deleted") }
            .onFailure { showMessage("Couldn't delete the post") }
        refreshFeed()
    }

    /** Records that [uid] blocks [targetUid]. */
    suspend fun blockUser(uid: String, targetUid: String) {
        if (uid == targetUid) return
        runCatching {
            repository.firestore.document("users/$uid/blockedUsers/$targetUid")
                .set(mapOf("blockedAt" to System.currentTimeMillis())).await()
        }.onSuccess { showMessage("User blocked") }
            .onFailure { showMessage("Failed to block") }
    }
}
