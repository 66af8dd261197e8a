package repository

import app.routes.ChatRepository
import com.google.firebase.firestore.ListenerRegistration
import ij.Blocks
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Several launched suspend lambdas sharing one class; [kind] selects the body. Kind 0 streams the
 * announcements (the "notifications" documents meant for everyone or for the signed-in user, each
 * as its fields plus "_id") into the channel flow it runs in, until the flow is closed. The other
 * kinds are the first commit's copies of library internals (26: DataStore's write actor, 13: the
 * network constraint's timeout) and have nothing to do here.
 */
class LaunchBlock(val first: Any?, val second: Any?, completion: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    constructor(first: Any?, completion: Any?, kind: Int) : this(first, null, completion, kind)

    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        Blocks.start(continuation as kotlin.coroutines.Continuation<*>) { run(receiver) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(receiver: Any?): Any? {
        if (kind == 0) {
            val repository = first as ChatRepository
            val producer = receiver as ProducerScope<Any?>
            // The first list holds every announcement already sent (the collector records them as seen), so one sent
            // earlier to a user who signs in later is not posted when the next one comes.
            var firstList = true
            // One meant for another user when it came stays out, as one sent before the start: not posted to a user
            // who signs in later.
            val skipped = HashSet<String>()
            val registration: ListenerRegistration = repository.firestore.collection("notifications")
                .addSnapshotListener { snapshot, error ->
                    if (error != null || snapshot == null) return@addSnapshotListener
                    val uid = repository.auth.currentUser?.uid
                    val list = snapshot.documents.mapNotNull { doc ->
                        val data = doc.data ?: return@mapNotNull null
                        val target = data["targetUid"] as? String
                        val forMe = (target.isNullOrBlank() || target == uid) && doc.id !in skipped
                        if (firstList || forMe) data + ("_id" to doc.id)
                        else null.also { skipped.add(doc.id) }
                    }
                    firstList = false
                    producer.trySend(list)
                }
            producer.awaitClose { registration.remove() }
        }
        return Unit
    }
}
