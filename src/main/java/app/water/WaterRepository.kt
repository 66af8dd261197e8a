// A signed-in user's water entries, read from the calories collection; refresh reloads them after a change.
package app.water

import app.firebase.FirebaseProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.tasks.await

class WaterRepository(val store: FirebaseProvider = FirebaseProvider) {
    private val _entries = MutableStateFlow<List<Map<String, Any?>>>(emptyList())
    val entries: StateFlow<List<Map<String, Any?>>> = _entries

    suspend fun refresh(userId: String) {
        val snapshot = store.firestore.collection("users/$userId/calories").whereEqualTo("type", "water").get().await()
        _entries.value = snapshot.documents.map { it.data ?: emptyMap() }
    }
}
