package app.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/** One piece of feedback: a bug report or an idea, its text and the status the team gave it. */
data class FeedbackItem(val id: String, val type: String, val message: String, val status: String, val ts: Long)

/** The signed-in user's feedback (the feedback collection): what they sent, and sending more. */
class FeedbackViewModel : ViewModel() {
    private val db = FirebaseFirestore.getInstance()
    private val _items = MutableStateFlow<List<FeedbackItem>>(emptyList())
    val items: StateFlow<List<FeedbackItem>> = _items.asStateFlow()
    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    init {
        load()
    }

    fun load() {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        viewModelScope.launch {
            runCatching {
                db.collection("feedback").whereEqualTo("uid", uid).get().await().documents.map {
                    FeedbackItem(it.id, it.getString("type").orEmpty(), it.getString("message").orEmpty(),
                        it.getString("status") ?: "open", it.getLong("ts") ?: 0L)
                }.sortedByDescending { it.ts }
            }.onSuccess { list -> _items.value = list }
        }
    }

    /** Sends [message] as feedback of [type] ("bug_report" or "idea"). */
    fun submit(type: String, message: String) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        if (message.isBlank()) return
        viewModelScope.launch {
            val sent = runCatching {
                db.collection("feedback").add(
                    mapOf("uid" to uid, "type" to type, "message" to message.trim(), "status" to "open", "ts" to System.currentTimeMillis()),
                ).await()
            }
            _message.update { if (sent.isSuccess) "Thanks for your feedback" else sent.exceptionOrNull()?.message }
            load()
        }
    }
}
