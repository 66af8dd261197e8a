package documents

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/** The factory behind a remembered list of challenge documents (each a field map), as a task creates it. */
object ChallengeDocuments {
    /** A new, empty observable list of challenge documents. */
    @JvmStatic
    fun create(): SnapshotStateList<Map<String, Any?>> = mutableStateListOf()
}
