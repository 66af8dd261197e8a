package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solleza.strengthbuilder.model.CommunityPost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.routes.ChatRepository

// ---------- ViewModel ----------
class ProfileViewModel : ViewModel() {

    private val chatRepository = ChatRepository.instance

    val _state = MutableStateFlow(
        CommunityUiState(
            posts = emptyList(),
            comments = emptyList(),
            isLoading = true,
            selectedPost = null,
            toast = null,
        )
    )
    val state: StateFlow<CommunityUiState> = _state.asStateFlow()
    val uiState: StateFlow<CommunityUiState> get() = state

    /** The repository the post actions go through. */
    val authRepository: ChatRepository get() = chatRepository

    /**
     * This init block must stay below chatRepository and _state, since loadProfile reads both.
     */
    init {
        loadProfile()
    }

    val currentUserId: String?
        get() = chatRepository.auth.currentUser?.uid

    val isAdminEmail: Boolean
        get() = app.maps.util.isAdminEmail(chatRepository.auth.currentUser?.email)

    fun loadProfile() {
        // With no signed-in user nothing is launched, so isLoading stays true.
        val uid = currentUserId ?: return
        viewModelScope.launch {
            val posts = chatRepository.loadUserPosts(uid)
            _state.update { it.copy(posts = posts, isLoading = false) }
        }
    }

    fun selectPost(post: CommunityPost) {
        // Comments are emptied first so the previous post's comments never show under the new
        // selection while loading.
        _state.update { it.copy(selectedPost = post, comments = emptyList()) }
        viewModelScope.launch {
            val comments = chatRepository.loadComments(post)
            _state.update { it.copy(comments = comments) }
        }
    }

    /**
     * Passing null clears the toast.
     */
    fun setQuery(s: String?) = _state.update { it.copy(toast = s) }

    /**
     * Adds [text] (trimmed) as the signed-in user's comment on the selected post and reloads its comments; without a
     * user or a selected post nothing is sent. A failure shows a toast.
     */
    fun addComment(text: String) {
        val user = chatRepository.auth.currentUser ?: return
        val post = _state.value.selectedPost ?: return
        viewModelScope.launch {
            runCatching {
                repository.FirestoreRepository().addComment(
                    post.id, user.uid, user.displayName.orEmpty(), user.photoUrl?.toString().orEmpty(), text.trim(),
                )
            }.onSuccess {
                val comments = chatRepository.loadComments(post)
                _state.update { it.copy(comments = comments) }
            }.onFailure {
                setQuery("Comment failed")
            }
        }
    }

    // ---------- The post actions (CommunityPostAction) and the comment delete (ActionLambda) ----------

    /** The signed-in user's uid, or null when nobody is signed in. */
    fun currentUid(): String? = currentUserId

    /** Opens [post]: it becomes the selected post and its comments load. */
    fun openPost(post: CommunityPost) = selectPost(post)

    /** Likes [post] for [uid], or takes the like back when [uid] has already liked it; then reloads the posts. */
    suspend fun toggleLike(post: CommunityPost, uid: String) {
        runCatching { chatRepository.likePost(uid, post.id) }.onFailure { setQuery("Couldn't update the like") }
        loadProfile()
    }

    /** Deletes post [postId] and reloads the posts. */
    suspend fun deletePost(postId: String) {
        runCatching { chatRepository.deletePost(postId) }
            .onSuccess { setQuery("Post deleted") }
            .onFailure { setQuery("Couldn't delete the post") }
        loadProfile()
    }

    /** Records that [uid] blocks [targetUid]. */
    suspend fun blockUser(uid: String, targetUid: String) {
        if (uid == targetUid) return
        runCatching { chatRepository.blockUser(uid, targetUid) }
            .onSuccess { setQuery("User blocked") }
            .onFailure { setQuery("Failed to block") }
    }

    /** Deletes [comment] of [post] (one comment fewer on the post) and reloads the post's comments. */
    fun deleteComment(post: CommunityPost, comment: com.solleza.strengthbuilder.model.PostComment) {
        viewModelScope.launch {
            runCatching { chatRepository.deleteComment(post.id, comment.id) }
                .onSuccess {
                    val comments = chatRepository.loadComments(post)
                    _state.update { it.copy(comments = comments) }
                }
                .onFailure { setQuery("Couldn't delete the comment") }
        }
    }
}
