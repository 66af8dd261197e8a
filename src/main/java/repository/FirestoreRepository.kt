package repository

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The leaderboard entries' Firestore access for the decompiled leaderboard loader.
 */
class FirestoreRepository(val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()) {
    val auth: FirebaseAuth get() = FirebaseAuth.getInstance()

    companion object {
        /** A leaderboard document's fields as one entry, with its id as "uid" when the document has none. */
        @JvmStatic
        fun parseLeaderboardEntry(id: String, data: Map<String, Any?>): Map<String, Any?> =
            if (data["uid"] is String) data else data + ("uid" to id)
    }
}
