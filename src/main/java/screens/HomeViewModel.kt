package screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.time.LocalDate

/** The home screen's view model: the user's profile, food logging, the scanned code and the profile mode. */
class HomeViewModel : ViewModel() {
    val state = MutableStateFlow(HomeUiState())

    val repository: app.routes.ChatRepository = app.routes.ChatRepository.instance

    init {
        // Today's summary loads for the signed-in user; signed out, there is nothing to load.
        val uid = repository.auth.currentUser?.uid
        if (uid.isNullOrEmpty()) {
            state.update { it.copy(isLoading = false) }
        } else {
            viewModelScope.launch { app.routes.SuspendTaskContinuation(uid, null, this@HomeViewModel).invoke(this) }
        }
    }

    /** Logs a food entry of the signed-in user for today under [meal] (users/{uid}/calories). */
    fun addEntry(name: String, calories: Int, protein: Int, carbs: Int, fat: Int, meal: String) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid
        if (uid == null) {
            state.update { it.copy(message = "Sign in to log food") }
            return
        }
        if (name.isBlank() && calories <= 0) return
        viewModelScope.launch {
            runCatching {
                FirebaseFirestore.getInstance().collection("users/$uid/calories").add(
                    mapOf(
                        "type" to "food", "date" to LocalDate.now().toString(), "name" to name, "meal" to meal,
                        "calories" to calories, "protein" to protein, "carbs" to carbs, "fat" to fat,
                        "ts" to System.currentTimeMillis(),
                    )
                ).await()
            }.onFailure { e -> state.update { it.copy(message = e.message ?: "Couldn't log food") } }
        }
    }

    /** A code read by the scanner, kept for the screen to look up. */
    fun onCodeScanned(code: String) {
        state.update { it.copy(scannedCode = code) }
    }

    /** Stores the profile's [mode] and privacy flag on the signed-in user's document. */
    suspend fun saveMode(mode: String, isPrivate: Boolean) {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        runCatching {
            FirebaseFirestore.getInstance().document("users/$uid")
                .update(mapOf("mode" to mode, "isPrivate" to isPrivate)).await()
            state.update { it.copy(mode = mode, isPrivate = isPrivate) }
        }.onFailure { e -> state.update { it.copy(message = e.message ?: "Couldn't save") } }
    }
}
