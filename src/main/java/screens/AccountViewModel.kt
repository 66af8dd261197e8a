package screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/** The account screen's view model: the signed-in user's profile document, its username and errors. */
class AccountViewModel : ViewModel() {
    val profile = MutableStateFlow<Map<String, Any?>?>(null)
    val error = MutableStateFlow<String?>(null)

    fun currentUserId(): String? = FirebaseAuth.getInstance().currentUser?.uid

    /** Reads the signed-in user's document again. */
    fun reload() {
        val uid = currentUserId() ?: return
        viewModelScope.launch {
            runCatching { FirebaseFirestore.getInstance().document("users/$uid").get().await() }
                .onSuccess { snap -> profile.value = snap.data }
                .onFailure { showError(it.message ?: "Couldn't load the account") }
        }
    }

    fun showError(message: String) {
        error.value = message
    }

    /** Sets the username of [userId], then reads the profile again. */
    suspend fun rename(userId: String, name: String) {
        runCatching {
            FirebaseFirestore.getInstance().document("users/$userId").update("username", name.trim()).await()
        }.onSuccess { reload() }.onFailure { showError(it.message ?: "Couldn't rename") }
    }
}
