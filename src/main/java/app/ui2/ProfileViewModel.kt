package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solleza.strengthbuilder.model.CommunityPost
import kotlinx.coroutines.flow.MutableStateFlow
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
    val state: MutableStateFlow<CommunityUiState> = _state
    val uiState: MutableStateFlow<CommunityUiState> get() = _state

    /** The repository the post actions go through (also as q0_2's and PostActionCoroutine's repository). */
    val authRepository: ChatRepository get() = chatRepository
    val repository: ChatRepository get() = chatRepository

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

    // ---------- The post actions (CommunityPostAction) and the comment delete (ActionLambda) ----------

    /** The signed-in user's uid, or null when nobody is signed in. */
    fun currentUid(): String? = currentUserId
    @JvmName("currentUserIdOrNull") fun getCurrentUserId(): String? = currentUserId

    /** Opens [post]: it becomes the selected post and its comments load. */
    fun openPost(post: CommunityPost) = selectPost(post)

    /** Likes [post] for [uid], or takes the like back (PostModerationAction 1). */
    suspend fun toggleLike(post: CommunityPost, uid: String) = PostModerationAction(1, this, uid, post.id).run()

    /** Deletes post [postId] and reloads the posts (PostActionCoroutine 0). */
    suspend fun deletePost(postId: String) = PostActionCoroutine(this, postId, 0).invoke(viewModelScope)

    /** Records that [uid] blocks [targetUid] and reloads the posts (PostModerationAction 0). */
    suspend fun blockUser(uid: String, targetUid: String) = PostModerationAction(0, this, uid, targetUid).run()

    // The names q0_2, r0_2, PostActionCoroutine and ComposeContentLambda 18 give the feed's members.
    fun refreshFeed() = loadProfile()
    fun refresh() = loadProfile()
    fun showMessage(message: String?) = setQuery(message)
    fun currentId(): String? = currentUserId
    fun loadComments(post: CommunityPost) = selectPost(post)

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
