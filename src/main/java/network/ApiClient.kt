package network

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import dto.UserDto
import ij.Blocks
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation

/**
 * The app's user service over the users/{uid} documents. Its decompiled callers call it with an
 * explicit continuation.
 */
object ApiClient {
    private val service = Service()

    @JvmStatic
    fun getService(): Service = service

    class Service {
        private val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

        /** The user's settings fields, or an empty [UserDto] when the document or a field is missing. */
        fun getUser(userId: String?, continuation: Continuation<*>): Any? = Blocks.start(continuation) {
            val data = db.document("users/$userId").get().await().data.orEmpty()
            UserDto(
                data["units"] as? String,
                data["theme"] as? String,
                data["language"] as? String,
                data["notifications"] as? Boolean,
                (data["dailyGoal"] as? Number)?.toInt(),
                (data["reminderHour"] as? Number)?.toInt(),
                (data["reminderMinute"] as? Number)?.toInt(),
            )
        }

        /** Stores the user's pinned item ids. */
        fun updateItems(userId: String?, items: List<*>, continuation: Continuation<*>): Any? = Blocks.start(continuation) {
            db.document("users/$userId").set(mapOf("pinnedItems" to items), SetOptions.merge()).await()
            Unit
        }

        /** Stores the user's bio (r0_2 kind 28, the profile's edit) on the public profile. */
        fun updateField(userId: String?, value: String?, continuation: Continuation<*>): Any? = Blocks.start(continuation) {
            app.app.Services.client.saveBio(userId.orEmpty(), value.orEmpty())
            Unit
        }
    }
}
