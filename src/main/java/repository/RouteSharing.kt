package repository

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/** Shares a finished outdoor walk's route as a popular route other walkers can find and follow. */
object RouteSharing {
    @JvmStatic
    suspend fun share(route: List<*>, distanceMeters: Float, ownerName: String) {
        val entry = mapOf(
            "ownerName" to ownerName,
            "ownerUid" to (FirebaseAuth.getInstance().currentUser?.uid ?: ""),
            "points" to route,
            "distanceMeters" to distanceMeters,
            "usageCount" to 0,
            "likes" to 0,
        )
        FirebaseFirestore.getInstance().collection("popular_routes").add(entry).await()
    }
}
